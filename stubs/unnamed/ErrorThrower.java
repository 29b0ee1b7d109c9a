// Stand-in for Media3's LoaderErrorThrower.
package unnamed;

public interface ErrorThrower {
    void rethrowPendingError();
}
