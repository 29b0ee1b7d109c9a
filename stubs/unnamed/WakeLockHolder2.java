// Stand-in under one renamed name for Media3's WakeLockManager (its wake lock) and a player listener holder (its
// player host); target is the one or the other.
package unnamed;

public final class WakeLockHolder2 {
    public Object target;
}
