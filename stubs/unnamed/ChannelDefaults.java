// Stand-in for kotlinx-coroutines' Channel.CHANNEL_DEFAULT_CAPACITY.
package unnamed;

public final class ChannelDefaults {
    /**
     * No range check; kotlinx rejects values outside 1 to Int.MAX_VALUE - 1.
     */
    public static final int CAPACITY = Integer.getInteger("kotlinx.coroutines.channels.defaultBuffer", 64);

    private ChannelDefaults() {
    }
}
