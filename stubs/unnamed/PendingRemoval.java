// Stand-in for a library registry entry waiting to be removed.
package unnamed;

public final class PendingRemoval {
}
