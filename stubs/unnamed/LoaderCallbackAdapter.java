// Stands in for androidx.emoji2's loader callback that shuts its executor down once the load ends.
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class LoaderCallbackAdapter implements LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoaderCallbackAdapter(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(TableSource repo) {
        try {
            callback.onLoaded(repo);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
