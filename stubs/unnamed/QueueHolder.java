// Stand-in for a kotlinx-coroutines flow collector that queues what it collects.
package unnamed;

public final class QueueHolder {
    public final MessageDeque queue = new MessageDeque();
}
