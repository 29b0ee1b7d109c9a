// Stand-in for kotlinx-coroutines' BufferedChannel as Channel() creates it.
package unnamed;

import java.util.ArrayDeque;

public class Channel {
    public static final Object EMPTY = new Object();
    public final int capacity;
    public final ValueCallback onUndeliveredElement;
    /** Sent elements wait here for a receiver, in order. */
    public final ArrayDeque<Object> elements = new ArrayDeque<>();

    public Channel(int capacity, ValueCallback onUndeliveredElement) {
        this.capacity = capacity;
        this.onUndeliveredElement = onUndeliveredElement;
    }

    /**
     * Ignores capacity, unlike kotlinx's suspending send.
     */
    public void send(Object element) {
        elements.addLast(element);
    }
}
