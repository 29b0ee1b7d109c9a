// Stand-in for Media3's Loader.LoadTask: runs one Loadable on its loader's executor and keeps its error.
package unnamed;

import android.os.Looper;

import java.io.IOException;

public final class LoadTask implements Runnable {
    public final AuthHelper loader;
    public final Looper looper;
    public final Loadable loadable;
    public final LoadCallback callback;
    public final int minRetryCount;
    public final long startTimeMs;
    public IOException currentError;
    public int errorCount;
    public volatile boolean canceled;

    public LoadTask(AuthHelper loader, Looper looper, Loadable loadable, LoadCallback callback, int minRetryCount,
            long startTimeMs) {
        this.loader = loader;
        this.looper = looper;
        this.loadable = loadable;
        this.callback = callback;
        this.minRetryCount = minRetryCount;
        this.startTimeMs = startTimeMs;
    }

    public void start() {
        ((LoaderExecutor) loader.primary).execute(this);
    }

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
