// Stand-in for a library's serial executor: one queued runnable at a time, on the executor given.
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SequentialRunner {
    public final Executor executor;
    public final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();
    public final AtomicBoolean running = new AtomicBoolean();

    public SequentialRunner(Executor executor) {
        this.executor = executor;
    }
}
