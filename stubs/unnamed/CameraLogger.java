// Stands in for CameraX's Logger.
package unnamed;

import android.os.Build;
import android.util.Log;

public final class CameraLogger {
    public static void debug(String tag, String message) {
        // Unlike CameraX's Logger, no level check or truncation.
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    /** Tags longer than 23 characters are cut before API 26, where Log refuses them. */
    public static String truncateTag(String tag) {
        return Build.VERSION.SDK_INT >= 26 || tag.length() <= 23 ? tag : tag.substring(0, 23);
    }

    public static boolean isLoggable(int level, String tag) {
        return Log.isLoggable(tag, level);
    }

    public static void error(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }

    public static void warnWithCause(String tag, String message, Throwable cause) {
        Log.w(tag, message, cause);
    }
}
