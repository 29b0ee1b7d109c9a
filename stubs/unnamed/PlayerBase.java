// Stand-in for CameraX's CameraInfoInternal: whether a feature group is supported, the camera's recommended formats
// and its output sizes per image format.
package unnamed;

import android.util.Size;

import java.util.List;
import java.util.Set;

public interface PlayerBase {
    boolean isFeatureGroupSupported(ResolverRequest request, Object group) throws CameraException;

    Set<Object> recommendedFormats();

    List<Size> outputSizes(int imageFormat);
}
