// Stand-in for androidx.window's VerificationMode.
package unnamed;

public enum FailurePolicy {
    STRICT,
    LOG,
    QUIET
}
