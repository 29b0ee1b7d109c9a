// Stand-in for the report a failed close goes to.
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void handle(Throwable error) {
        Log.w("ErrorReporter", error);
    }
}
