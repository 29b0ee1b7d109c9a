/*
 * Finishes an image pick once the media scanner reports a saved file. The scanned path is passed
 * to the owning ImagePickerHandler, and it is resized first when mode is 0 and selection options
 * are pending.
 */
package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

public final class MediaScanCallback implements MediaScannerConnection.OnScanCompletedListener {
    public final ScanRequest owner;

    public MediaScanCallback(ScanRequest owner) {
        this.owner = owner;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        ScanRequest request = this.owner;
        int mode = request.mode;
        ImagePickerHandler handler = request.picker;
        switch (mode) {
            case 0:
                ImageSelectionOptions imageSelectionOptions = null;
                // The pending options are read under pendingLock and then used after the lock is
                // released.
                synchronized (handler.pendingLock) {
                    ServiceHolder serviceHolder = handler.pendingState;
                    if (serviceHolder != null) {
                        imageSelectionOptions = (ImageSelectionOptions) serviceHolder.first;
                    }
                }
                if (imageSelectionOptions != null) {
                    // When the resized path differs from the scanned one, the original file is
                    // deleted. A null result leaves the original file in place, yet null is still
                    // what reaches handleResult.
                    String resized = handler.resizer.resizeIfNeeded(path, imageSelectionOptions.maxWidth, imageSelectionOptions.maxHeight, (int) imageSelectionOptions.quality);
                    if (resized != null && !resized.equals(path)) {
                        new File(path).delete();
                    }
                    handler.handleResult(resized);
                    return;
                }
                handler.handleResult(path);
                return;
            default:
                handler.handleResult(path);
                return;
        }
    }
}
