// Stand-in for CameraX's DefaultSurfaceProcessor: output surfaces and their GL renderer.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessor {
    public final Map outputSurfaces = new LinkedHashMap();
    public GlRenderer renderer;
    public boolean released;
    public boolean rendererReleased;

    /** Releases the renderer once the processor is released and no output surface is left. */
    public void releaseIfDone() {
        if (released && outputSurfaces.isEmpty()) {
            // Only a flag here; CameraX releases the renderer.
            rendererReleased = true;
        }
    }
}
