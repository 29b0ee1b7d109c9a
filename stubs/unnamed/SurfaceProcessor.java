// Stand-in for CameraX's DefaultSurfaceProcessor: output surfaces and their GL renderer.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class SurfaceProcessor {
    public final Map outputSurfaces = new LinkedHashMap();
    public GlRenderer renderer;
    public boolean released;
}
