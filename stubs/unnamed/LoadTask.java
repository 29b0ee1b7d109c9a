// Stand-in under one renamed name for Media3's Loader.LoadTask (runs one Loadable on its loader's executor and keeps
// its error) and Media3's ParsingLoadable (what it loads, the source it read from and the parsed result).
package unnamed;

import android.os.Looper;

import java.io.IOException;

public final class LoadTask implements Runnable, LoadToken {
    public final AuthHelper loader;
    public final Looper looper;
    public final Loadable loadable;
    public final LoadCallback callback;
    public final int minRetryCount;
    public final long startTimeMs;
    public IOException currentError;
    public int errorCount;
    public volatile boolean canceled;
    public final long taskId;
    public final DataSpec dataSpec;
    public final int type;
    public final TransferStats dataSource;
    public volatile Object result;

    public LoadTask(AuthHelper loader, Looper looper, Loadable loadable, LoadCallback callback, int minRetryCount,
            long startTimeMs) {
        this.loader = loader;
        this.looper = looper;
        this.loadable = loadable;
        this.callback = callback;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
        this.taskId = LoadRequest.COUNTER.getAndIncrement();
        this.dataSpec = null;
        this.type = 0;
        this.dataSource = null;
    }

    public LoadTask(DataSpec dataSpec, int type, TransferStats dataSource) {
        this.loader = null;
        this.looper = null;
        this.loadable = null;
        this.callback = null;
        this.minRetryCount = 0;
        this.startTimeMs = 0;
        this.taskId = LoadRequest.COUNTER.getAndIncrement();
        this.dataSpec = dataSpec;
        this.type = type;
        this.dataSource = dataSource;
    }

    /**
     * Runs at once; Media3 first makes it the loader's current task and can delay it.
     */
    public void start() {
        ((LoaderExecutor) loader.primary).execute(this);
    }

    /**
     * Loads once and keeps any IOException; Media3 also reports the outcome to the callback.
     */
    @Override
    public void run() {
        try {
            if (!canceled) {
                loadable.load();
            }
        } catch (IOException e) {
            currentError = e;
            errorCount++;
        }
    }

    public void cancel(boolean released) {
        canceled = true;
        loadable.cancelLoad();
        if (released && loader.secondary == this) {
            loader.secondary = null;
        }
    }
}
