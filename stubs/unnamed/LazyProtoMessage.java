// Stand-in for the kind-switched builder that ProtoMessage's NEW_BUILDER (method 5) returns.
package unnamed;

public final class LazyProtoMessage {
    public final int kind;
    public final GeneratedMessageLite defaultInstance;

    public LazyProtoMessage(int kind, GeneratedMessageLite defaultInstance) {
        this.kind = kind;
        this.defaultInstance = defaultInstance;
    }
}
