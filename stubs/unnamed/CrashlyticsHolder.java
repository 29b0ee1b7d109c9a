// Stands in for FirebaseCrashlytics: one instance per app holding the core (its start time, worker, log lines and
// keys) and its controller.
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
     * Crashlytics starts once per app process, so another app gets a new instance. Reports of earlier runs are not
     * kept in this host, so its check for unsent reports finds none.
     */
    public static synchronized CrashlyticsHolder start(Context context) {
        Context app = context.getApplicationContext();
        if (instance.context != app) {
            instance = new CrashlyticsHolder(app);
            instance.core.controller.unsentReports.complete(Boolean.FALSE);
        }
        return instance;
    }

    public static final class Core {
        public final long startTime = System.currentTimeMillis();
        public final Workers workers = new Workers();
        public final List<String> log = new CopyOnWriteArrayList<>();
        public volatile String userId;
        public final CrashController controller = new CrashController();
        public volatile Boolean collectionEnabled;
        public final Map<String, String> customKeys = new ConcurrentHashMap<>();
        public final List<Throwable> recordedErrors = new CopyOnWriteArrayList<>();
    }

    public static final class Workers {
        public final WorkerQueue commonWorker = new WorkerQueue();
    }
}
