// Stands in for a CameraX surface holder whose owner keeps the listeners waiting for surface updates.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public abstract class SurfaceSink {
    public SurfaceSink owner;
    public final ArrayList updateListeners = new ArrayList();
    public final Set pendingUpdates = new HashSet();
}
