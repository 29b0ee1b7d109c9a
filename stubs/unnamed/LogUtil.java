// Stands in for a library's log wrapper.
package unnamed;

import android.util.Log;

public final class LogUtil {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
