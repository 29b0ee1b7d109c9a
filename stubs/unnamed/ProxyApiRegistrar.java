// Stand-in for the camera plugin's ProxyApiRegistrar: the messenger, codec and instance manager its Pigeon APIs share,
// the engine the plugin is attached to (its state: the host's context) and the activity binding that asks for
// permissions.
package unnamed;

public class ProxyApiRegistrar {
    public final InstanceManager instanceManager = new InstanceManager();
    public final BinaryMessenger messenger;
    public final FlutterEngine pluginState;
    public final PigeonCodec codec = new PigeonCodec(0);
    public boolean ignoreCallsToDart;
    public NodeGraph graph;
    public ActivityBinding activityBinding;

    public ProxyApiRegistrar(BinaryMessenger messenger, FlutterEngine pluginState) {
        this.messenger = messenger;
        this.pluginState = pluginState;
    }

    public PigeonCodec getCodec() {
        return codec;
    }
}
