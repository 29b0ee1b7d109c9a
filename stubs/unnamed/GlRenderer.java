// Stand-in for CameraX's OpenGlRenderer: the surfaces it draws to.
package unnamed;

import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.Set;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public final Set<Surface> surfaces = new LinkedHashSet<>();

    public void removeSurface(Surface surface, boolean unregister) {
        surfaces.remove(surface);
    }
}
