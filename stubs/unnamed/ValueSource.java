// Stands in for a library source with an enabled flag and a config.
package unnamed;

public class ValueSource {
    public Config config;
    public boolean enabled;
}
