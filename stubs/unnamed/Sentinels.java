// Stands in for kotlinx-coroutines' NULL symbol, stored for a null value in a state flow.
package unnamed;

public final class Sentinels {
    public static final NullMarker NULL = new NullMarker();
}
