// Stand-in for flutter_secure_storage's StorageCipher.
package unnamed;

public interface Decrypter {
    byte[] decrypt(byte[] input) throws Exception;
}
