// Stands in for androidx emoji2's EmojiCompat: the shared instance, its lock, callbacks and load state.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EmojiLoader {
    private static volatile EmojiLoader instance;

    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final Set<LoaderInitCallback> initCallbacks = new LinkedHashSet<>();
    public volatile int loadState;

    /**
     * Creates the shared instance on first use, unlike EmojiCompat.get(), which throws until init
     * has been called.
     */
    public static EmojiLoader getInstance() {
        if (instance == null) {
            synchronized (EmojiLoader.class) {
                if (instance == null) {
                    instance = new EmojiLoader();
                }
            }
        }
        return instance;
    }

    public int getLoadState() {
        return loadState;
    }
}
