// Stand-in for androidx.biometric's BiometricManager.Api29Impl.
package unnamed;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.lang.reflect.Method;

public final class BiometricApi29 {
    private BiometricApi29() {
    }

    public static BiometricManager create(Context context) {
        return context.getSystemService(BiometricManager.class);
    }

    public static int canAuthenticate(BiometricManager manager) {
        return manager.canAuthenticate();
    }

    // The hidden canAuthenticate(CryptoObject), or null where the platform has none.
    public static Method getCanAuthenticateWithCrypto() {
        try {
            return BiometricManager.class.getMethod("canAuthenticate", BiometricPrompt.CryptoObject.class);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
