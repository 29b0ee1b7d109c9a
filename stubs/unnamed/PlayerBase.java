// Stands in for CameraX's CameraInfoInternal as the feature group resolver asks it, with its id and a state holder.
package unnamed;

public interface PlayerBase {
    boolean isFeatureGroupSupported(ResolverRequest request, Object group) throws CameraException;

    String getId();

    ValueHolderState getValueHolderState();
}
