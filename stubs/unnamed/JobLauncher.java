// Stand-in for kotlinx-coroutines' launch: runs the block on the scope's dispatcher and returns its Job.
package unnamed;

import kotlin.Unit;

public final class JobLauncher {
    private JobLauncher() {
    }

    public static Job launch(UploadScope scope, Object context, FrameListener block, int defaultsMask) {
        // Context and defaultsMask are ignored, unlike launch.
        Job job = new Job();
        scope.dispatcher.execute(() -> {
            try {
                block.invoke(scope, job);
            } finally {
                job.resumeWith(Unit.INSTANCE);
            }
        });
        return job;
    }
}
