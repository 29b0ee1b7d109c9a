// Stand-in for CameraX's CameraInfoInternal: what the feature group resolver asks it, the camera's recommended
// formats and output sizes per image format, and its id, sensor rotation (mapTime for a relative rotation,
// getDuration for the natural one) and states.
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

public interface PlayerBase {
    boolean isFeatureGroupSupported(ResolverRequest request, Object group) throws CameraException;

    Set<Object> recommendedFormats();

    List<Size> outputSizes(int imageFormat);

    String getId();

    int mapTime(int time);

    int getDuration();

    ValueHolderState getFormat();

    ValueHolderState getSubtitle();

    ValueHolderState getValueHolderState();

    TimelineInfo getTimeline();

    boolean isEnded();

    boolean isPaused();

    boolean isReady();
}
