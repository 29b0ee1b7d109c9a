// Stands in for media3's Util: device description and post-or-run on a handler.
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

public final class MediaUtil {
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    /**
     * Runs at once on the handler's own thread, otherwise posts; false when the post is refused.
     */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
