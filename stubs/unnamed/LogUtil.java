// Stand-in for Media3's Log.
package unnamed;

import androidx.media3.common.util.Log;

public final class LogUtil {
    private LogUtil() {
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
