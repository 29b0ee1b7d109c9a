// Stands in for CameraX's resolved feature group result.
package unnamed;

public final class ResolvedResult extends ResolutionResult {
    public final Object group;

    public ResolvedResult(Object group) {
        this.group = group;
    }
}
