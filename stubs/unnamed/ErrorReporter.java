// Stands in for a library's error log.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }
}
