// Stand-in for the libraries' log wrappers (Media3's Log among them).
package unnamed;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
