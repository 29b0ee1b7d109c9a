// Stand-in for CameraX's OpenGlRenderer: its GL thread and the surfaces it draws to.
package unnamed;

import android.view.Surface;

import java.util.LinkedHashSet;
import java.util.Set;

public class GlRenderer {
    public boolean initialized;
    public Thread glThread;
    public final Set<Surface> surfaces = new LinkedHashSet<>();

    /** Binds the renderer to the calling thread, which becomes its GL thread. */
    public void init(DynamicRangeSpec dynamicRange) {
        glThread = Thread.currentThread();
        initialized = true;
    }

    public void removeSurface(Surface surface, boolean unregister) {
        surfaces.remove(surface);
    }
}
