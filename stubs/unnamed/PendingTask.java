// Stand-in for Play services' Task.
package unnamed;

public abstract class PendingTask {
    public boolean cancelled;
    public boolean signaled;

    /** Cancels the task; cause may be null. */
    public void cancel(java.util.concurrent.CancellationException cause) {
        cancelled = true;
    }

    /** A signaled task goes on to its next step; the Task stand-in has none. */
    public void advance() {
    }

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
