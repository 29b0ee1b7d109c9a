// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package unnamed;

public abstract class BaseMessageBuilder {
    public final GeneratedMessageLite defaultInstance;
    public GeneratedMessageLite instance;

    /** A builder starts from a new mutable instance of its message (method 4). */
    protected BaseMessageBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessageLite) defaultInstance.dynamicMethod(4, null);
    }
}
