// Stand-in for kotlinx-coroutines' BufferedChannel as Channel() creates it.
package unnamed;

public class Channel {
    public static final Object EMPTY = new Object();
    public final int capacity;
    public final ValueCallback onUndeliveredElement;

    public Channel(int capacity, ValueCallback onUndeliveredElement) {
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
    }
}
