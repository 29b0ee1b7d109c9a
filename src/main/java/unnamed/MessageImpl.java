/*
 * Concrete MessageAccessor whose state BaseMessage sets up from a MessageBuilder.
 */
package unnamed;

public final class MessageImpl extends BaseMessage implements MessageAccessor {
   public MessageImpl(MessageBuilder builder) {
        super(builder);
   }
}
