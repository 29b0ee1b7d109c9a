// Stand-in for flutter_secure_storage's FlutterSecureStorage: its context and preferences.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

public final class SecureStorage {
    public static final Charset CHARSET = StandardCharsets.UTF_8;

    public final Context context;
    public SharedPreferences preferences;

    public SecureStorage(Context context) {
        this.context = context;
    }

    // A cipher failure may pass once the key store has settled, so it gets one more try.
    public static boolean shouldRetry(SecureStorage storage, String operation, String key, Exception e) {
        return e instanceof GeneralSecurityException;
    }

    public void withKeyStore(KeyStoreHelper keyStore, StepListener next) {
        next.runStep(keyStore);
    }
}
