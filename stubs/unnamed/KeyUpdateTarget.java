// Stands in for an unidentified list library's key-update target: a holder of its list state.
package unnamed;

public final class KeyUpdateTarget {
    public final Holder holder = new Holder();
}
