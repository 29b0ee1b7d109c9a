// Stand-in for kotlinx-coroutines' BufferedChannel symbols.
package unnamed;

public final class ChannelConstants {
    public static final int SEGMENT_SIZE = Integer.getInteger("kotlinx.coroutines.bufferedChannel.segmentSize", 32);
    public static final Object CLOSED = new Object();
    public static final Object SUSPENDED = new Object();
    public static final Object FAILED = new Object();
    public static final Object NO_WAITER = new Object();

    private ChannelConstants() {
    }
}
