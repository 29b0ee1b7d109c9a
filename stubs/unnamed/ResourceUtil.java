// Stand-in for a library's quiet release of a closeable resource.
package unnamed;

import android.util.Log;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static void release(Object resource) {
        if (resource instanceof AutoCloseable) {
            try {
                ((AutoCloseable) resource).close();
            } catch (Exception e) {
                Log.w("ResourceUtil", "release failed", e);
            }
        }
    }
}
