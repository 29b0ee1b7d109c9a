// Stands in for CameraX's CameraInfoInternal as the feature group resolver asks it.
package unnamed;

public interface PlayerBase {
    boolean isFeatureGroupSupported(ResolverRequest request, Object group) throws CameraException;
}
