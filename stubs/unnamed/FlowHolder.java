// Stand-in for a kotlinx-coroutines callbackFlow scope holding its producer.
package unnamed;

public final class FlowHolder {
    public final ChannelPair producer;

    public FlowHolder(ChannelPair producer) {
        this.producer = producer;
    }
}
