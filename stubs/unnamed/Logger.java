// Stand-in for the renamed logging and failure helpers of the bundled libraries (Kotlin's check/error outlines,
// CameraX's Logger level checks).
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    // Callers go on after a warning, as AacAdtsPacketizer's early returns show.
    public static void warn(String message) {
        Log.w("Logger", message);
    }

    public static void error(String message) {
        throw new AssertionError(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /**
     * Code R8 kept for a case that cannot arise.
     */
    public static void report() {
        throw new IllegalStateException();
    }

    // A listener call R8 emptied: the element taken needs nothing more.
    public static void onElement() {
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static boolean isDebugEnabled(String tag) {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public static boolean isWarnEnabled() {
        return Log.isLoggable("CXCP", Log.WARN);
    }

    public static boolean isErrorEnabled() {
        return Log.isLoggable("CXCP", Log.ERROR);
    }
}
