// Stand-in for the camera2 option copy the session option unpacker runs for each option: the value goes to the
// collector.
package unnamed;

public final class SessionAction {
    public final OptionCollector collector;
    public final SessionOptions source;

    public SessionAction(int kind, OptionCollector collector, SessionOptions source) {
        this.collector = collector;
        this.source = source;
    }

    public void apply(OptionKey key) {
        collector.options.insertOption(key, source.retrieve(key, null));
    }
}
