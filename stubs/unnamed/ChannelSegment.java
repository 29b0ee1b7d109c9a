// Stand-in for kotlinx-coroutines' ChannelSegment.
package unnamed;

public final class ChannelSegment {
    public final long id;
    public ChannelSegment prev;

    public ChannelSegment(long id, ChannelSegment prev) {
        this.id = id;
        this.prev = prev;
    }

    public void cleanPrev() {
        prev = null;
    }
}
