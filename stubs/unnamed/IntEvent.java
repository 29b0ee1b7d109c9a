// Stands in for a media3 listener event carrying one int.
package unnamed;

public final class IntEvent {
    public final int value;
    public final int kind;

    public IntEvent(int value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
