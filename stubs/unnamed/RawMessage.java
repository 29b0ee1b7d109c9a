// Stands in for an unidentified library's undecoded message.
package unnamed;

public final class RawMessage {
    public final Object payload;

    public RawMessage(Object payload) {
        this.payload = payload;
    }
}
