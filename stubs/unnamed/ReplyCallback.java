// Stands in for the Flutter embedding's BasicMessageChannel.Reply.
package unnamed;

public interface ReplyCallback {
    void reply(Object reply);
}
