// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names (SessionConfig.ValidatingBuilder): whether the
// combined session is valid, and the error listeners of the configs it combines.
package unnamed;

import java.util.ArrayList;

public abstract class SessionValidator {
    public final ArrayList errorListeners = new ArrayList();

    public abstract boolean isValid();
}
