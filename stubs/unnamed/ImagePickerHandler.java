// Stand-in for image_picker's ImagePickerDelegate: the pending pick (its image options in first, its result in
// result) and the camera's captured file, which goes through the media scanner before it is returned.
package unnamed;

import android.content.Context;
import android.media.MediaScannerConnection;

public final class ImagePickerHandler {
    public final Context context;
    public final ImageResizer resizer;
    public final Object pendingLock = new Object();
    public ServiceHolder pendingState;

    public ImagePickerHandler(Context context, ImageResizer resizer) {
        this.context = context;
        this.resizer = resizer;
    }

    /**
     * Mode 0 is a photo, 1 a video.
     */
    public void handleCaptureResult(String path, int mode) {
        MediaScannerConnection.scanFile(context, new String[] {path}, null,
                new MediaScanCallback(new ScanRequest(mode, this)));
    }

    /**
     * The pending call gets the path as a one-element list and ends.
     */
    public void handleResult(String path) {
        ServiceHolder state;
        synchronized (pendingLock) {
            state = pendingState;
            pendingState = null;
        }
        if (state != null) {
            ((MethodResult) state.result).success(Lists.singletonList(path));
        }
    }
}
