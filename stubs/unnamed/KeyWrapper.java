// Stand-in for flutter_secure_storage's KeyCipher: wraps and unwraps an AES key.
package unnamed;

import java.security.Key;

public interface KeyWrapper {
    byte[] wrap(Key key) throws Exception;

    Key unwrap(byte[] wrappedKey) throws Exception;
}
