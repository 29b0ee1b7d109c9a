// Stand-in for firebase-encoders-proto's IntEncoding.
package unnamed;

public enum EncodingPolicy {
    DEFAULT
}
