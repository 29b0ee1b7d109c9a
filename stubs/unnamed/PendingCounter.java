// Stand-in for a library countdown of pending operations that completes when none is left.
package unnamed;

public class PendingCounter {
    public final Object lock = new Object();
    public boolean closed;
    public long pendingCount;
    public Throwable error;
    public boolean completed;

    public void complete() {
        completed = true;
    }
}
