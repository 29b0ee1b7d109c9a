/*
 * Base for channel-backed flows that carry a coroutine context, a buffer capacity and an overflow
 * policy. collect runs a ScopedBlock for the collector in a new scope. fuse merges a downstream
 * request into these settings and calls the subclass's withParams only when something changed.
 * toString prints only the settings that differ from the empty context, capacity -3 and SUSPEND.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
public abstract class ChannelFlow implements FusibleFlow {
	public final CoroutineContext context;
	public final int capacity;
	public final BufferOverflow onBufferOverflow;

	public ChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
		this.context = context;
		this.capacity = capacity;
		this.onBufferOverflow = onBufferOverflow;
	}

	/**
	 * This base returns null, so a caller gets a channel only from a subclass that overrides it.
	 */
	public Selectable produceChannel() {
		return null;
	}

	@Override
	public Object collect(FlowCollector collector, Continuation continuation) {
		Object result = ScopeUtils.runInScope(new ScopedBlock(collector, this, null, 3), continuation);
		// A suspension marker is passed back unchanged so the caller suspends; any finished result
		// is reported as Unit instead.
		if (result == CoroutineSuspendState.COROUTINE_SUSPENDED) {
			return result;
		}
		return Unit.INSTANCE;
	}

	@Override
	public String toString() {
		ArrayList list = new ArrayList(4);
		EmptyContext empty = EmptyContext.INSTANCE;
		CoroutineContext ownContext = context;
		if (ownContext != empty) {
			list.add("context=" + ownContext);
		}
		int ownCapacity = capacity;
		// Capacity -3, the empty context and SUSPEND are left out. For example, capacity 64 with
		// the empty context and SUSPEND prints Name[capacity=64].
		if (ownCapacity != -3) {
			list.add("capacity=" + ownCapacity);
		}
		BufferOverflow suspend = BufferOverflow.SUSPEND;
		BufferOverflow overflow = onBufferOverflow;
		if (overflow != suspend) {
			list.add("onBufferOverflow=" + overflow);
		}
		return getClass().getSimpleName() + "[" + CollectionJoiner.join(list, ", ", null, null, null, 62) + "]";
	}

	@Override
	public final Selectable fuse(CoroutineContext newContext, int newCapacity, BufferOverflow newOverflow) {
		CoroutineContext ownContext = context;
		CoroutineContext combined = newContext.plus(ownContext);
		BufferOverflow suspend = BufferOverflow.SUSPEND;
		BufferOverflow ownOverflow = onBufferOverflow;
		int ownCapacity = capacity;
		// A request with SUSPEND merges with the current settings, and the flow keeps its own
		// overflow policy. Any other policy replaces both the capacity and the overflow outright.
		if (newOverflow == suspend) {
			// Capacities add up, saturating at Integer.MAX_VALUE; the special values -3 and -2 are not summed
			if (ownCapacity != -3) {
				// Worked cases: own 10 and new 20 give 30; own 10 and new -2 give 10; own -2 keeps
				// the new value; own -3 keeps the new value; new -3 takes own 10.
				if (newCapacity != -3) {
					if (ownCapacity != -2) {
						if (newCapacity != -2) {
							newCapacity += ownCapacity;
							// Adding two large positive capacities wraps past int range into a
							// negative number. That negative result is what is caught here and
							// clamped to Integer.MAX_VALUE.
							if (newCapacity < 0) {
								newCapacity = Integer.MAX_VALUE;
							}
						} else {
							newCapacity = ownCapacity;
						}
					}
				} else {
					newCapacity = ownCapacity;
				}
			}
			newOverflow = ownOverflow;
		}
		// When the merged settings match the current ones, the same instance is returned and no
		// copy is made.
		if (Intrinsics.areEqual(combined, ownContext) && newCapacity == ownCapacity && newOverflow == ownOverflow) {
			return this;
		}
		return withParams(combined, newCapacity, newOverflow);
	}

	public abstract Object collectTo(ProducerScope scope, Continuation continuation);

	public abstract ChannelFlow withParams(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow);
}
