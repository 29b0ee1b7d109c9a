// Stand-in for androidx.tracing's Trace helpers.
package unnamed;

import android.os.Trace;

public final class TraceUtil {
    private TraceUtil() {
    }

    public static boolean isEnabled() {
        return Trace.isEnabled();
    }

    // Trace section names are limited to 127 characters.
    public static String truncateName(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
