package unnamed;

import android.view.Surface;

/**
 * A surface owned by the HEVC decode bridge; only the bridge's worker releases it.
 */
public final class SurfaceHandle {
    public final Surface surface;

    public SurfaceHandle(Surface surface) {
        this.surface = surface;
    }

    public void release() {
        surface.release();
    }
}
