// Stand-in for Play services' Task implementation: complete once it holds a result or an exception. Under the same
// name, a library's Runnable that a byte pump posts by kind, whose steps are not here.
package unnamed;

public final class SimpleTask extends PendingTask implements Runnable {
    public final boolean complete;
    public final Object result;
    public final Exception exception;

    public SimpleTask(boolean complete, Object result, Exception exception) {
        this.complete = complete;
        this.result = result;
        this.exception = exception;
    }

    public SimpleTask(int kind) {
        this(false, null, null);
    }

    @Override
    public void run() {
    }

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public Object getResult() {
        return result;
    }

    @Override
    public Exception getException() {
        return exception;
    }
}
