/*
 * A protobuf lite message type with one shared default instance, registered when the class loads,
 * whose dynamicMethod answers the runtime's requests by number.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {

  private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();
  private int bitField;
  private int size;
  private int count;
  private int flags;
  private int syntax = 2;

  static {
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite other) {
    // The shift by one maps method 1 to case 0, which returns 1. Method 3 returns the message
    // info, 4 a new instance, 5 a LazyProtoMessage and 6 the default instance, and any other
    // number, 2 included, returns null.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        Object[] objects =
            new Object[]{"", "", ProtoInfoStrings.verifier, "", "", ""};
        return new MessageInfo(ProtoMessage.DEFAULT_INSTANCE, "", objects);
      case 3:
        return new ProtoMessage();
      case 4:
        return new LazyProtoMessage(20, ProtoMessage.DEFAULT_INSTANCE);
      case 5:
        return ProtoMessage.DEFAULT_INSTANCE;
      default:
        return null;
    }
  }

}
