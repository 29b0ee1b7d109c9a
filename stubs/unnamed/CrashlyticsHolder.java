// Stands in for FirebaseCrashlytics: one instance holding the core and its controller.
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CrashlyticsHolder {
    private static final CrashlyticsHolder INSTANCE = new CrashlyticsHolder();

    public final Core core = new Core();

    public static CrashlyticsHolder getInstance() {
        return INSTANCE;
    }

    public static final class Core {
        public final CrashController controller = new CrashController();
        public volatile Boolean collectionEnabled;
        public final Map<String, String> customKeys = new ConcurrentHashMap<>();
        public final List<Throwable> recordedErrors = new CopyOnWriteArrayList<>();
    }
}
