// Stands in for CameraX's result when no feature group fits.
package unnamed;

public final class UnresolvedResult extends ResolutionResult {
    public static final UnresolvedResult INSTANCE = new UnresolvedResult();
}
