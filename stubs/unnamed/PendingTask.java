// Stand-in for Play services' Task.
package unnamed;

public abstract class PendingTask {
    public boolean cancelled;

    /** Cancels the task; cause may be null. */
    public void cancel(java.util.concurrent.CancellationException cause) {
        cancelled = true;
    }

    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Exception getException();
}
