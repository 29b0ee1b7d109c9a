// Stand-in for the Flutter injector's worker thread factory: threads numbered in creation order.
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class NumberedThreadFactory implements ThreadFactory {
    public int threadId;

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "flutter-worker-" + threadId++);
    }
}
