// Stand-in for the renamed error-report helper: logs the failure.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Ignored failure", error);
    }
}
