// Stand-in for firebase-sessions' preference keys and its session-id update.
package unnamed;

public final class PreferenceKeys {
    public static final PreferenceKey KEY = new PreferenceKey("session_id");

    private PreferenceKeys() {
    }

    public static void applyKey(MutablePreferences preferences, String sessionId) {
        preferences.set(KEY, sessionId);
    }
}
