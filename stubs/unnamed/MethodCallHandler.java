// Stand-in for a Pigeon message handler (BasicMessageChannel.MessageHandler).
package unnamed;

public interface MethodCallHandler {
    void onMessage(Object message, EncoderContext reply);
}
