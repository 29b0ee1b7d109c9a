// Stands in for a library holder of a cancelable task guarded by a lock.
package unnamed;

public class CancelableHolder {
    public final Object lock = new Object();
    public Object task;
}
