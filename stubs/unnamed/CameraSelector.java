// Stand-in for CameraX's CameraSelector. The camera is a device: a camera info here is the camera's camera2
// CameraCharacteristics, and a lens facing is camera2's LENS_FACING number.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.List;

public final class CameraSelector {
    public final Integer lensFacing;
    public final Object cameraInfo;

    /**
     * A null lens facing or camera info leaves that requirement out.
     */
    public CameraSelector(Integer lensFacing, Object cameraInfo) {
        this.lensFacing = lensFacing;
        this.cameraInfo = cameraInfo;
    }

    public List filter(List cameraInfos) {
        List kept = new ArrayList();
        for (Object info : cameraInfos) {
            Integer facing = ((CameraCharacteristics) info).get(CameraCharacteristics.LENS_FACING);
            if ((lensFacing == null || lensFacing.equals(facing)) && (cameraInfo == null || cameraInfo == info)) {
                kept.add(info);
            }
        }
        return kept;
    }
}
