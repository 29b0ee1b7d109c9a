// Stands in for Play services' Task: completes once; listeners and continuations run on completion.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class TaskResult extends PendingTask {
    public final CompletableFuture<Object> future = new CompletableFuture<>();

    public boolean trySetResult(Object value) {
        return future.complete(value);
    }

    public boolean trySetException(Exception error) {
        return future.completeExceptionally(error);
    }

    @Override
    public Exception getException() {
        if (!future.isCompletedExceptionally()) {
            return null;
        }
        try {
            future.get();
            return null;
        } catch (ExecutionException e) {
            return (Exception) e.getCause();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isSuccessful() {
        return future.isDone() && !future.isCompletedExceptionally();
    }

    /**
     * Throws the failure wrapped as Play services does, or IllegalStateException before
     * completion.
     */
    @Override
    public Object getResult() {
        if (!future.isDone()) {
            throw new IllegalStateException("Task is not yet complete");
        }
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    public TaskResult addCompleteListener(TaskCompleteHandler listener) {
        // The listener runs on whichever thread completes the future, or at once on the caller's
        // thread if the future is already done; Play services runs it on the main thread.
        future.whenComplete((value, error) -> listener.onComplete(this));
        return this;
    }

    public TaskResult continueWith(Executor executor, ResultContinuation continuation) {
        TaskResult next = new TaskResult();
        future.whenComplete((value, error) -> executor.execute(() -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                // A RuntimeException thrown by getResult inside the continuation is stored as it
                // is, while Play services unwraps its RuntimeExecutionException to the cause.
                next.trySetException(e);
            }
        }));
        return next;
    }

    public TaskResult continueWithTask(Executor executor, ServiceStartContinuation continuation) {
        TaskResult next = new TaskResult();
        future.whenComplete((value, error) -> executor.execute(() -> {
            try {
                continuation.then(this).future.whenComplete((v, e) -> {
                    if (e == null) {
                        next.trySetResult(v);
                    } else {
                        next.trySetException(e instanceof Exception ? (Exception) e : new RuntimeException(e));
                    }
                });
            } catch (Exception e) {
                next.trySetException(e);
            }
        }));
        return next;
    }
}
