// Stands in for a library's warning log and its unreachable-case failure.
package unnamed;

import android.util.Log;

public final class Diagnostics {
    /** Code R8 kept for a case that cannot arise. */
    public static void unreachable() {
        throw new IllegalStateException();
    }

    public static void warn(String message) {
        Log.w("Diagnostics", message);
    }
}
