// Stand-in for the source a ValueSupplier reads: a value with its timeline, an enabled flag and a config.
package unnamed;

public abstract class ValueSource {
    public Config config;
    public boolean enabled;

    public abstract Object getValue();

    public abstract ValueTimeline getTimeline();
}
