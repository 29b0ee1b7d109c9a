// Stand-in for CameraX's main-thread executor.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadExecutor {
    public static void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
