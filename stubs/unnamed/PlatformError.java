// Stand-in for the camera plugin's Pigeon error (code, message, details).
package unnamed;

import android.util.Log;

import java.util.List;

public class PlatformError extends RuntimeException {
    public final String code;
    public final String message;
    public final Object details;

    public PlatformError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /**
     * A failed host call answers Dart with Pigeon's error list: code, message and details.
     */
    public static List wrap(Throwable e) {
        if (e instanceof PlatformError) {
            PlatformError error = (PlatformError) e;
            return Lists.listOf(error.code, error.message, error.details);
        }
        return Lists.listOf(e.getClass().getSimpleName(), e.toString(),
                "Cause: " + e.getCause() + ", Stacktrace: " + Log.getStackTraceString(e));
    }
}
