// Stand-in for a Resolver's failure to resolve an index.
package unnamed;

public final class ResolutionException extends Exception {
    public ResolutionException(String message) {
        super(message);
    }
}
