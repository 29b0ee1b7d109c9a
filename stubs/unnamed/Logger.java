// Stand-in for the renamed logging and failure helpers (Kotlin's check/error outlines, CameraX's Logger).
package unnamed;

import android.util.Log;

public final class Logger {
    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    /** A failed state check. */
    public static void warn(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Code R8 kept for a case that cannot arise. */
    public static void report() {
        throw new IllegalStateException();
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }
}
