// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ClosedFlag {
    private final AtomicBoolean set = new AtomicBoolean();

    public boolean isSet() {
        return set.get();
    }
}
