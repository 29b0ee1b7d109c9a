// Stand-in for Media3's ReleasableExecutor: an executor and what releases it.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class LoaderExecutor implements Executor {
    public final ExecutorService executor;
    public final ExecutorReleaser releaser;

    public LoaderExecutor(ExecutorService executor, ExecutorReleaser releaser) {
        this.executor = executor;
        this.releaser = releaser;
    }

    @Override
    public void execute(Runnable command) {
        executor.execute(command);
    }
}
