// Stand-in for Guava's Ordering as DefaultTrackSelector's format ordering.
package unnamed;

public final class ValueOrdering {
}
