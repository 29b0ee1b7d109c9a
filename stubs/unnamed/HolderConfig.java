// Stand-in for the config that a ConfigHolder holds.
package unnamed;

public interface HolderConfig {
}
