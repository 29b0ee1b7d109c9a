// Stands in for CameraX's GroupableFeature.
package unnamed;

public interface FeatureUseCase {
    FeatureType getFeatureType();

    boolean isSupportedBy(PlayerBase camera, ResolverRequest request);
}
