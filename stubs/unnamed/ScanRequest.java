// Stand-in for a CameraX camera-pipe deferrable surface request that can be cancelled; under the same name,
// image_picker's media-scan request: the picker that waits and the mode (0 a photo, 1 a video).
package unnamed;

public class ScanRequest {
    public final int mode;
    public final ImagePickerHandler picker;
    public boolean cancelled;

    public ScanRequest(int mode, ImagePickerHandler picker) {
        this.mode = mode;
        this.picker = picker;
    }

    public void cancel() {
        cancelled = true;
    }
}
