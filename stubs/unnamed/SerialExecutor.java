// Stands in for CameraX's SequentialExecutor: its queue, run state and drain count; an idle executor starts a drain
// (TaskRunnable 16) on its delegate.
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public final ArrayDeque queue = new ArrayDeque();
    public final Executor delegate;
    public ExecutorState state = ExecutorState.IDLE;
    public long workerRunCount;

    public SerialExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            if (state == ExecutorState.RUNNING) {
                return;
            }
        }
        // Unlike CameraX, a drain already queued does not stop another being posted.
        delegate.execute(new TaskRunnable(16, this));
    }
}
