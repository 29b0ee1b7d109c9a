// Stands in for Play services' WakeLock wrapper.
package unnamed;

public abstract class WakeLockHolder {
    public final Object lock = new Object();
    public String tag;
    public int count;

    public abstract boolean isHeld();

    public abstract void forceRelease();

    public abstract void release();
}
