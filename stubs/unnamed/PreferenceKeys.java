// Stand-in for firebase-sessions' DataStore preference keys (the session id, and a stored identifier) and its
// session-id update.
package unnamed;

public final class PreferenceKeys {
    public static final PreferenceKey KEY = new PreferenceKey("session_id");
    public static final PreferenceKey IDENTIFIER_KEY = new PreferenceKey("identifier");

    private PreferenceKeys() {
    }

    public static void applyKey(MutablePreferences preferences, String sessionId) {
        preferences.set(KEY, sessionId);
    }
}
