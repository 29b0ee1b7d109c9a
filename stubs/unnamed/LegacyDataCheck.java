// Stand-in for flutter_secure_storage's check that a key belongs to an instance's stored values.
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.security.GeneralSecurityException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class LegacyDataCheck {
    private LegacyDataCheck() {
    }

    // One stored value of the instance, or null when it has none.
    public static String findSample(Context context, String prefsName, String instanceName) {
        for (Map.Entry<String, ?> entry : context.getSharedPreferences(prefsName, 0).getAll().entrySet()) {
            if (entry.getKey().startsWith(instanceName) && entry.getValue() instanceof String) {
                return (String) entry.getValue();
            }
        }
        return null;
    }

    /**
     * A value is its 16-byte IV followed by AES-CBC ciphertext; the key fits when the padding
     * checks out.
     */
    public static boolean decryptsWith(Context context, String prefsName, String instanceName, byte[] key) {
        byte[] data = Base64.decode(findSample(context, prefsName, instanceName), Base64.DEFAULT);
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(data, 0, 16));
            cipher.doFinal(data, 16, data.length - 16);
            return true;
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
