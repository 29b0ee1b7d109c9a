// Stand-in for CameraX's DualSurfaceProcessor: output surfaces and their GL renderer.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class DualSurfaceProcessor {
    public final Map outputSurfaces = new LinkedHashMap();
    public GlRenderer renderer;
    public boolean released;
}
