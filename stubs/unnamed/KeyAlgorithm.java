// Stand-in for flutter_secure_storage's KeyCipherAlgorithm: RSA-OAEP with the key pair of the preferences name.
package unnamed;

import android.content.Context;

import java.security.Key;
import java.security.KeyStore;

import javax.crypto.Cipher;

public enum KeyAlgorithm {
    RSA_ECB_OAEPwithSHA_256andMGF1Padding;

    // The algorithm is its own cipher factory.
    public final KeyAlgorithm keyCipher = this;

    public KeyWrapper create(Context context, StorageOptions options) throws Exception {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Unlike the plugin, which creates the key pair when absent, a missing alias here leaves
        // entry null and wrap fails.
        KeyStore.PrivateKeyEntry entry = (KeyStore.PrivateKeyEntry) keyStore.getEntry(options.getPrefsName(), null);
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding");
        return new KeyWrapper() {
            @Override
            public byte[] wrap(Key key) throws Exception {
                cipher.init(Cipher.WRAP_MODE, entry.getCertificate().getPublicKey());
                return cipher.wrap(key);
            }

            @Override
            public Key unwrap(byte[] wrappedKey) throws Exception {
                cipher.init(Cipher.UNWRAP_MODE, entry.getPrivateKey());
                return cipher.unwrap(wrappedKey, "AES", Cipher.SECRET_KEY);
            }
        };
    }
}
