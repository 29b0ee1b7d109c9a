// Stands in for Play services' TaskCompletionSource: completes its task once.
package unnamed;

public final class ResponseWaiter implements ValueObserver {
    public final TaskResult task = new TaskResult();

    public void complete(Object value) {
        if (!task.trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public void fail(Exception error) {
        if (!task.trySetException(error)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public boolean trySetError(Exception error) {
        return task.trySetException(error);
    }

    /** firebase_messaging's permission error callback (CallbackHandler kind 0) fails the task with the description. */
    @Override
    public void accept(Object errorDescription) {
        fail(new Exception((String) errorDescription));
    }
}
