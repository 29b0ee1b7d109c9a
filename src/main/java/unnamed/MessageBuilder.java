/*
 * A builder over a GeneratedMessageLite that adds nothing beyond its base class constructor.
 */
package unnamed;

public final class MessageBuilder extends BaseMessageBuilder
    implements MessageLiteOrBuilder {
  public MessageBuilder(GeneratedMessageLite message) {
    super(message);
  }
}
