// Stand-in for Play services' continuation that hands on the response bundle of a resent request.
package unnamed;

public final class BundleContinuation {
    public static final ResultContinuation INSTANCE = new ResultContinuation(0);
}
