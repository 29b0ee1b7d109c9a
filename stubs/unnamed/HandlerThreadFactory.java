// Stands in for Media3 AsynchronousMediaCodecAdapter's thread suppliers: kind 0 makes the callback thread, 1 the
// queueing thread, for one track type.
package unnamed;

public final class HandlerThreadFactory {
    public final int trackType;
    public final int kind;

    public HandlerThreadFactory(int trackType, int kind) {
        this.trackType = trackType;
        this.kind = kind;
    }
}
