// Stand-in for the libraries' renamed error-log helpers (the report a failed close goes to among them).
package unnamed;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", "Ignored failure", error);
    }

    public static void report(String message) {
        Log.e("ErrorReporter", message);
    }

    public static void report(String code, Throwable error) {
        Log.e("ErrorReporter", code, error);
    }

    public static void handle(Throwable error) {
        Log.w("ErrorReporter", error);
    }
}
