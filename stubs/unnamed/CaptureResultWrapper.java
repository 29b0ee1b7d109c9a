// Stand-in for CameraX camera-pipe's FrameMetadata: a capture result's values by key.
package unnamed;

import android.hardware.camera2.CaptureResult;

import java.util.Map;

public final class CaptureResultWrapper {
    public final Map<CaptureResult.Key<?>, Object> values;

    public CaptureResultWrapper(Map<CaptureResult.Key<?>, Object> values) {
        this.values = values;
    }
}
