// Stand-in for camera-camera2's Camera2ImplConfig.Builder: the options collected.
package unnamed;

public final class OptionCollector {
    public final OptionAggregator options = OptionAggregator.empty();

    public OptionCollector(int kind) {
    }
}
