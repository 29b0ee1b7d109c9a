package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.view.Surface;

/**
 * A surface owned by the HEVC decode bridge; only the bridge's worker releases it. Every frame drawn into it is
 * dropped as it arrives, so whatever draws into it never waits for a consumer.
 */
public final class SurfaceHandle {
    public final Surface surface;
    private final ImageReader reader;

    public SurfaceHandle(ImageReader reader, Handler handler) {
        this.reader = reader;
        this.surface = reader.getSurface();
        reader.setOnImageAvailableListener(r -> {
            // acquireLatestImage may return null. Closing each image frees the reader's slot, so
            // the producer is never blocked.
            Image image = r.acquireLatestImage();
            if (image != null) {
                image.close();
            }
        }, handler);
    }

    /**
     * The surface is released before its reader is closed.
     */
    public void release() {
        surface.release();
        reader.close();
    }
}
