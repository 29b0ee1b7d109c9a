// Stand-in for camera-pipe's FrameMetadata over camera2's CaptureResult.
package unnamed;

import android.hardware.camera2.CaptureResult;

public final class FrameMetadata {
    public final CaptureResult captureResult;

    public FrameMetadata(CaptureResult captureResult) {
        this.captureResult = captureResult;
    }
}
