/*
 * A callback bound to one identifier that does one of two jobs, picked by kind. Kind 0 logs a
 * failed removal of a Dart reference; any other kind writes the identifier into preferences.
 */
package unnamed;

import android.util.Log;

import kotlin.Unit;

public final class ProxyInstanceReleaser implements ValueCallback {
    public final int kind;
    public final long identifier;

    public ProxyInstanceReleaser(long identifier, int kind) {
        this.kind = kind;
        this.identifier = identifier;
    }

    @Override
    public final Object invoke(Object obj) {
        if (this.kind == 0) {
            // A failure is only logged; the result is Unit in every case.
            if (((Result) obj).value instanceof NullPlaceholder) {
                Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + this.identifier);
            }
            return Unit.INSTANCE;
        }
        ((MutablePreferences) obj).set(PreferenceKeys.IDENTIFIER_KEY, this.identifier);
        return null;
    }
}
