// Stand-in for firebase-components' DependencyCycleException.
package unnamed;

public final class DependencyCycleException extends RuntimeException {
    /**
     * Takes a ready message; firebase-components builds it from the components in the cycle.
     */
    public DependencyCycleException(String message) {
        super(message);
    }
}
