// Stands in for androidx.emoji2's FontRequestMetadataLoader: the callback a load reports to and the executor it
// runs on.
package unnamed;

import java.util.concurrent.Executor;

public final class FontLoader {
    public final Object lock = new Object();
    public Executor executor;
    public LoadCallback callback;

    public void load(LoadCallback callback) {
        synchronized (lock) {
            this.callback = callback;
        }
    }
}
