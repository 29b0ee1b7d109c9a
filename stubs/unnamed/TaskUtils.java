// Stands in for Play services' Tasks: forResult, call and the blocking await.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class TaskUtils {
    public static TaskResult forResult(Object value) {
        TaskResult task = new TaskResult();
        task.trySetResult(value);
        return task;
    }

    public static TaskResult call(Executor executor, Callable callable) {
        TaskResult task = new TaskResult();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    /**
     * Blocks until the task completes; a failure is rethrown wrapped in ExecutionException.
     */
    public static Object await(TaskResult task) throws ExecutionException, InterruptedException {
        // Unlike Play services, no check rejects a call from the main thread.
        return task.future.get();
    }

    /**
     * As await, giving up with TimeoutException after the timeout.
     */
    public static Object await(PendingTask task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return ((TaskResult) task).future.get(timeout, unit);
    }
}
