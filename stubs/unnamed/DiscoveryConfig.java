// Stands in for firebase-components' ComponentDiscovery settings (the discovery service class).
package unnamed;

public class DiscoveryConfig {
    public Object serviceClass;
}
