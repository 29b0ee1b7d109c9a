// Stand-in for kotlinx-coroutines' EventLoop as the unconfined dispatcher uses it.
package unnamed;

public final class LocalEventLoop {
    public long useCount;
    public TaskQueue unconfinedQueue;

    /** An unconfined use counts in the upper 32 bits, so any unconfined user makes the count at least 1 << 32. */
    public void increment(boolean unconfined) {
        useCount += unconfined ? 1L << 32 : 1L;
    }

    public void decrement(boolean unconfined) {
        useCount -= unconfined ? 1L << 32 : 1L;
    }

    public boolean processNext() {
        QueuedTask task = unconfinedQueue == null ? null : unconfinedQueue.pollFirst();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
