// Stand-in for Play services' Task implementation: complete once it holds a result or an exception. Under the same
// name, a library's Runnable that a byte pump posts by kind, whose steps are not here.
package unnamed;

public final class SimpleTask extends TaskResult implements Runnable {
    /** A task made complete holds the exception if there is one, else the result; one made pending completes later. */
    public SimpleTask(boolean complete, Object result, Exception exception) {
        if (complete && exception != null) {
            trySetException(exception);
        } else if (complete) {
            trySetResult(result);
        }
    }

    public SimpleTask(int kind) {
        this(false, null, null);
    }

    @Override
    public void run() {
    }
}
