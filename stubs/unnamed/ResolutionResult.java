// Stands in for CameraX's FeatureGroupResolutionResult.
package unnamed;

public abstract class ResolutionResult {
}
