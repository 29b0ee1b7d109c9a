// Stand-in for the config type that EmptyConfig implements.
package unnamed;

public interface ConfigType {
}
