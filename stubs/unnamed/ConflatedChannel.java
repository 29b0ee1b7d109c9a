// Stand-in for kotlinx-coroutines' ConflatedBufferedChannel.
package unnamed;

public final class ConflatedChannel extends Channel {
    public final BufferOverflow onBufferOverflow;

    /**
     * Nothing is checked here, while kotlinx's constructor requires a capacity of at least 1 and
     * an overflow other than SUSPEND.
     */
    public ConflatedChannel(int capacity, BufferOverflow onBufferOverflow, ValueCallback onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
        this.onBufferOverflow = onBufferOverflow;
    }
}
