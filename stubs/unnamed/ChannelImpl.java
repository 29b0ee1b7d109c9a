// Stand-in for kotlinx-coroutines' BufferedChannel internals that select registration reaches.
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class ChannelImpl {
    public static final AtomicReferenceFieldUpdater<ChannelImpl, Object> RECEIVE_SEGMENT =
            AtomicReferenceFieldUpdater.newUpdater(ChannelImpl.class, Object.class, "receiveSegment");
    public static final AtomicLongFieldUpdater<ChannelImpl> RECEIVERS =
            AtomicLongFieldUpdater.newUpdater(ChannelImpl.class, "receivers");
    public volatile Object receiveSegment;
    public volatile long receivers;

    public abstract boolean isClosedForReceive();

    public abstract long sendersCount();

    public abstract ChannelSegment findReceiveSegment(long id, ChannelSegment start);

    public abstract Object updateCellReceive(ChannelSegment segment, int index, long receiverIndex, SelectState select);
}
