// Stand-in for the message base that a MessageBuilder builds.
package unnamed;

public abstract class BaseMessage {
    public final MessageBuilder builder;

    protected BaseMessage(MessageBuilder builder) {
        this.builder = builder;
    }
}
