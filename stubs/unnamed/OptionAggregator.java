// Stand-in for CameraX's MutableOptionsBundle as the session option unpacker builds it.
package unnamed;

public final class OptionAggregator extends MutableConfig {
    public static OptionAggregator empty() {
        return new OptionAggregator();
    }

    public static OptionAggregator build(SessionOptions from) {
        OptionAggregator options = new OptionAggregator();
        options.options.putAll(from.options);
        return options;
    }
}
