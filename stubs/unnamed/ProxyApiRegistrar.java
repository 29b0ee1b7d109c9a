// Stand-in for the camera plugin's ProxyApiRegistrar: its instance manager.
package unnamed;

public class ProxyApiRegistrar {
    public final InstanceManager instanceManager = new InstanceManager();
}
