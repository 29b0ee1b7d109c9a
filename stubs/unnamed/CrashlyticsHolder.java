// Stands in for FirebaseCrashlytics: one instance holding the core and its controller.
package unnamed;

public final class CrashlyticsHolder {
    private static final CrashlyticsHolder INSTANCE = new CrashlyticsHolder();

    public final Core core = new Core();

    public static CrashlyticsHolder getInstance() {
        return INSTANCE;
    }

    public static final class Core {
        public final CrashController controller = new CrashController();
        public volatile Boolean collectionEnabled;
    }
}
