// Stand-in for CameraX's SurfaceRequest.Result: the surface a request was answered with.
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final Surface surface;

    public SurfaceResult(Surface surface) {
        this.surface = surface;
    }
}
