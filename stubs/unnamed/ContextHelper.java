// Stands in for CameraX's API 34 context helper.
package unnamed;

import android.content.Context;

public final class ContextHelper {
    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }
}
