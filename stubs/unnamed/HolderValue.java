// Stands in for an unidentified value handed to a player's state holder.
package unnamed;

public final class HolderValue {
    public final Object value;

    public HolderValue(Object value) {
        this.value = value;
    }
}
