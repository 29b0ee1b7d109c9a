// Stand-in for CameraX's SurfaceRequest: the resolution wanted and the surface it is answered with.
package unnamed;

import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class PreviewSurfaceRequest {
    public final Size resolution;
    public Surface surface;
    public ResourceConsumer resultListener;

    public PreviewSurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    /**
     * Unlike CameraX, the executor is ignored and resultListener is never called.
     */
    public void provideSurface(Surface surface, Executor executor, ResourceConsumer resultListener) {
        this.surface = surface;
        this.resultListener = resultListener;
    }
}
