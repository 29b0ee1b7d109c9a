// Stand-in for kotlinx-coroutines' IO dispatcher under its obfuscated name: runs blocks on a pool of daemon threads.
package kotlinx.coroutines.scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class a implements Executor {
    public static final a y = new a();
    private final ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "DefaultDispatcher-worker");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public void execute(Runnable command) {
        pool.execute(command);
    }
}
