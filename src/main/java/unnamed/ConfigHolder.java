/*
 * Mutable holder for one HolderConfig, null until assigned.
 */
package unnamed;

public final class ConfigHolder {
	
	public HolderConfig config;
	
	public ConfigHolder() {}
}
