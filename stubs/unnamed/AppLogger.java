// Stands in for CameraX's Logger.e.
package unnamed;

import android.util.Log;

public final class AppLogger {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
