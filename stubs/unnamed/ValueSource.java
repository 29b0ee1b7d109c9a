// Stand-in for the source a ValueSupplier reads: a value with its timeline and config.
package unnamed;

public abstract class ValueSource {
    public Config config;

    public abstract Object getValue();

    public abstract ValueTimeline getTimeline();
}
