// Stand-in for the DataStore preference key a stored identifier is kept under.
package unnamed;

public final class PreferenceKeys {
    public static final PreferenceKey IDENTIFIER_KEY = new PreferenceKey("identifier");

    private PreferenceKeys() {
    }
}
