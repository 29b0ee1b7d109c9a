// Stand-in for kotlinx-coroutines' DefaultExecutor, the delay used when a dispatcher has none of its own.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DefaultTimelineRenderer {
    public static final DefaultTimelineRenderer INSTANCE = new DefaultTimelineRenderer();
    /**
     * This thread stays alive, unlike kotlinx-coroutines' DefaultExecutor, whose thread exits when
     * idle.
     */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(block -> {
        Thread thread = new Thread(block, "kotlinx.coroutines.DefaultExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public Disposable resolveSegment(long timeMillis, Runnable block, ExecutionContext context) {
        ScheduledFuture<?> future = timer.schedule(block, timeMillis, TimeUnit.MILLISECONDS);
        return () -> future.cancel(false);
    }
}
