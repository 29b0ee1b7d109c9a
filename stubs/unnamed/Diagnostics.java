// Stands in for a library's warning log.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }
}
