// Stands in for FirebaseCrashlytics: one instance per app holding the core (its start time, worker, log lines, keys,
// collection setting and whether the previous run crashed) and its controller.
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashlyticsHolder {
    private static CrashlyticsHolder instance = new CrashlyticsHolder(null);

    public final Context context;
    public final Core core = new Core();

    private CrashlyticsHolder(Context context) {
        this.context = context;
    }

    public static synchronized CrashlyticsHolder getInstance() {
        return instance;
    }

    /**
     * Crashlytics starts once per app process, so another app gets a new instance. Runs before it leave no crash or
     * report in this host: the previous run did not crash, and the unsent reports are those this run records.
     */
    public static synchronized CrashlyticsHolder start(Context context) {
        Context app = context.getApplicationContext();
        if (instance.context != app) {
            instance = new CrashlyticsHolder(app);
        }
        return instance;
    }

    public static final class Core {
        public final long startTime = System.currentTimeMillis();
        public final Workers workers = new Workers();
        public final List<String> log = new CopyOnWriteArrayList<>();
        public volatile String userId;
        public final CrashController controller = new CrashController();
        // The core's crash flag, which the plugin's didCrashOnPreviousExecution (BroadcastTask kind 4) reads under
        // this name: whether the previous run crashed.
        public volatile boolean collectionEnabled;
        public volatile Boolean dataCollectionEnabled;
        public final Map<String, String> customKeys = new ConcurrentHashMap<>();
    }

    public static final class Workers {
        public final WorkerQueue commonWorker = new WorkerQueue();
    }
}
