// Stands in for media3's Loader.Callback.
package unnamed;

import java.io.IOException;

public interface DataSourceListener {
    void onLoadStarted(LoadToken loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount);

    void onLoadCompleted(LoadToken loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCanceled(LoadToken loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    LoadRetryAction onLoadError(LoadToken loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error,
            int errorCount);
}
