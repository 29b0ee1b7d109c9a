// Stand-in for the config type that EmptyConfig implements, and CameraX's surface config types (PRIV).
package unnamed;

public interface ConfigType {
    ConfigType PRIV = new ConfigType() {
    };
}
