/*
 * Exposes a channel's receive-select registration as a three-argument function, kept in one static
 * instance. invoke claims the next receiver index on the channel, finds the segment and cell for
 * it, and tries a receive into the given select. Depending on the cell outcome it stores the
 * received value or the closed marker in the select's result, records the segment and cell for a
 * suspended registration, or retries with a new index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class RegisterSelectFunction extends FunctionRef implements Function3 {
    public RegisterSelectFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
    public static final RegisterSelectFunction REGISTER_SELECT_RECEIVE;
    @Override
    public final Object invoke(Object channelArg, Object selectArg, Object ignored) {
        ChannelImpl channel = (ChannelImpl) channelArg;
        SelectState select = (SelectState) selectArg;
        ChannelSegment segment = (ChannelSegment) ChannelImpl.RECEIVE_SEGMENT.get(channel);
        while (true) {
            if (channel.isClosedForReceive()) {
                select.result = ChannelConstants.CLOSED;
                return Unit.INSTANCE;
            }
            // Each pass claims a new receiver index atomically, so a retry never reuses a slot;
            // with a segment size of 32, index 70 maps to cell 6 of segment 2.
            long receiverIndex = ChannelImpl.RECEIVERS.getAndIncrement(channel);
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            long segmentId = receiverIndex / segmentSize;
            int cellIndex = (int) (receiverIndex % segmentSize);
            ChannelSegment current;
            // When no segment is found for that id, the loop claims another index.
            if (segment.id != segmentId) {
                current = channel.findReceiveSegment(segmentId, segment);
                if (current == null) {
                    continue;
                }
            } else {
                current = segment;
            }
            Object obj = channel.updateCellReceive(
                    current,
                    cellIndex,
                    receiverIndex,
                    select);
            // On suspension the select records the segment and cell that hold its registration.
            if (obj == ChannelConstants.SUSPENDED) {
                if (select != null) {
                    select.segment = current;
                    select.index = cellIndex;
                }
            } else if (obj == ChannelConstants.FAILED) {
                // A failed cell moves on to a new index; the previous segment link is cleaned only
                // while this index is below the senders count.
                if (receiverIndex < channel.sendersCount()) {
                    current.cleanPrev();
                }
                segment = current;
                continue;
            } else if (obj == ChannelConstants.NO_WAITER) {
                // NO_WAITER is reported through Logger.illegalState, and null is returned instead
                // of Unit.
                Logger.illegalState("unexpected");
                return null;
            } else {
                // Any other outcome is the received element: the previous segment link is cleaned
                // and the element stored as the select's result.
                current.cleanPrev();
                select.result = obj;
            }
            return Unit.INSTANCE;
        }
    }
    static {
        REGISTER_SELECT_RECEIVE = new RegisterSelectFunction(3, ChannelImpl.class, "registerSelectForReceive", "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);
    }
}
