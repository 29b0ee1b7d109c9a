// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SessionSetup {
    public SessionErrorListener errorListener;
    public final Repeating repeating = new Repeating();
    public final List<Object> surfaces = new ArrayList<>();

    /**
     * The repeating request's surfaces.
     */
    public static final class Repeating {
        public final List<Object> surfaces = new ArrayList<>();
    }

    public Iterable<Object> allSurfaces() {
        return surfaces;
    }
}
