// Stand-in for Media3's WakeLockManager owner, which releases the wake lock on a thread of its own.
package unnamed;

public final class WakeLockManagerHolder {
    public WakeLockHolder2 wakeLockHolder;
}
