// Stand-in for Play services' Task implementation: complete once it holds a result or an exception.
package unnamed;

public final class SimpleTask extends PendingTask {
    public final boolean complete;
    public final Object result;
    public final Exception exception;

    public SimpleTask(boolean complete, Object result, Exception exception) {
        this.complete = complete;
        this.result = result;
        this.exception = exception;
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
