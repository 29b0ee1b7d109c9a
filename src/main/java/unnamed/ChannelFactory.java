/*
 * Builds a channel for a requested capacity and overflow policy, choosing between a plain Channel
 * and a ConflatedChannel.
 */
package unnamed;

public abstract class ChannelFactory {
   /**
    * Bit 2 of defaultsMask resets the overflow policy to SUSPEND, and bit 4 drops the undelivered
    * callback. Capacity -2 means the default size and -1 means conflated.
    */
   public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, ValueCallback onUndeliveredElement, int defaultsMask) {
      if ((defaultsMask & 2) != 0) {
         onBufferOverflow = BufferOverflow.SUSPEND;
      }

      if ((defaultsMask & 4) != 0) {
         onUndeliveredElement = null;
      }

      Channel channel;
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               if (capacity != Integer.MAX_VALUE) {
                  // Any policy other than SUSPEND makes a ConflatedChannel that keeps the
                  // requested size; for example, capacity 8 with DROP_LATEST gives
                  // ConflatedChannel(8, DROP_LATEST, ...).
                  if (onBufferOverflow == BufferOverflow.SUSPEND) {
                     channel = new Channel(capacity, onUndeliveredElement);
                  } else {
                     channel = new ConflatedChannel(capacity, onBufferOverflow, onUndeliveredElement);
                  }
               } else {
                  // Capacity Integer.MAX_VALUE ignores the overflow policy.
                  channel = new Channel(Integer.MAX_VALUE, onUndeliveredElement);
               }
            } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
               channel = new Channel(0, onUndeliveredElement);
            } else {
               // With capacity 0, a policy other than SUSPEND raises the size to 1.
               channel = new ConflatedChannel(1, onBufferOverflow, onUndeliveredElement);
            }
         } else if (onBufferOverflow == BufferOverflow.SUSPEND) {
            BufferOverflow dropOldest = BufferOverflow.DROP_OLDEST;
            channel = new ConflatedChannel(1, dropOldest, onUndeliveredElement);
         } else {
            Errors.throwIllegalArgument("CONFLATED capacity cannot be used with non-default onBufferOverflow");
            channel = null;
         }
      } else {
         // Only SUSPEND takes the size from ChannelDefaults.CAPACITY; any other policy gives a
         // one-slot ConflatedChannel.
         if (onBufferOverflow == BufferOverflow.SUSPEND) {
            Object empty = Channel.EMPTY;
            Defaults.DEFAULT.getClass();
            int defaultCapacity = ChannelDefaults.CAPACITY;
            channel = new Channel(defaultCapacity, onUndeliveredElement);
         } else {
            channel = new ConflatedChannel(1, onBufferOverflow, onUndeliveredElement);
         }
      }

      return channel;
   }
}
