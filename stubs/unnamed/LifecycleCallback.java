// Stands in for the Flutter embedding's BasicMessageChannel.MessageHandler.
package unnamed;

public interface LifecycleCallback {
    void onMessage(Object message, MultiTypeHolder reply);
}
