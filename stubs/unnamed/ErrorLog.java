// Stand-in for the camera plugin's log of a failed Dart instance creation.
package unnamed;

import android.util.Log;

public final class ErrorLog {
    private ErrorLog() {
    }

    public static void logFailure(String api, Object instance, Throwable error) {
        Log.e("ProxyApiRegistrar", "Failed to create new Dart proxy instance of " + api + ": " + instance, error);
    }
}
