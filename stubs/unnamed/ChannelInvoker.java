// Stands in for the Flutter embedding's MethodChannel.invokeMethod.
package unnamed;

public interface ChannelInvoker {
    void invoke(String method, Object arguments, ResultCallback callback);
}
