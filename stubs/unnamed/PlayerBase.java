// Stands in for CameraX's CameraInfoInternal: what the feature group resolver asks it, and the camera's id, sensor
// rotation (mapTime for a relative rotation, getDuration for the natural one) and states.
package unnamed;

public interface PlayerBase {
    boolean isFeatureGroupSupported(ResolverRequest request, Object group) throws CameraException;

    String getId();

    int mapTime(int time);

    int getDuration();

    ValueHolderState getFormat();

    ValueHolderState getSubtitle();

    TimelineInfo getTimeline();

    boolean isEnded();

    boolean isPaused();

    boolean isReady();
}
