/*
 * Maps an index to a Resolution; by default a resolver reports no parent.
 */
package unnamed;

public interface Resolver {

    default Resolver getParent() {
        return null;
    }

    Resolution resolve(int index) throws ResolutionException;
}
