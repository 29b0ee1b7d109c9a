// Stand-in for androidx.biometric's CryptoObjectUtils: a throwaway cipher for probing strong biometrics.
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.util.Log;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

public final class CryptoObjects {
    private CryptoObjects() {
    }

    public static Cipher createFakeCrypto() {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The key comes from a plain software KeyGenerator, not the Android keystore that
            // androidx.biometric uses.
            cipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("AES").generateKey());
            return cipher;
        } catch (GeneralSecurityException e) {
            Log.w("CryptoObjectUtils", "Failed to create fake crypto object.", e);
            return null;
        }
    }

    public static BiometricPrompt.CryptoObject wrap(Cipher cipher) {
        return cipher == null ? null : new BiometricPrompt.CryptoObject(cipher);
    }
}
