// Stands in for camera2-pipe's camera threads (lazy executor and a handler).
package unnamed;

import android.os.Handler;

public abstract class CameraThreads {
    public LazyValue executor;

    public abstract Handler getHandler();
}
