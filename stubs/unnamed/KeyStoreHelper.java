// Stand-in for flutter_secure_storage's key store access of one preferences file.
package unnamed;

import android.content.Context;

public final class KeyStoreHelper {
    public final Context context;
    public final String prefsName;

    public KeyStoreHelper(Context context, String prefsName) {
        this.context = context;
        this.prefsName = prefsName;
    }
}
