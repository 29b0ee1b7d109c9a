// Stand-in for a kotlinx-coroutines producer: the channel it sends into and the buffer it drains.
package unnamed;

public final class ChannelPair {
    public final Channel channel;
    public final MessageDeque buffer = new MessageDeque();

    public ChannelPair(Channel channel) {
        this.channel = channel;
    }
}
