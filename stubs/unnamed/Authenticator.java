// Stand-in for local_auth's Pigeon AuthClassification.
package unnamed;

public enum Authenticator {
    WEAK,
    STRONG
}
