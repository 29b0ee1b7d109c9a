// Stands in for firebase-messaging's ServiceStarter and, under the same name, a Flutter BasicMessageChannel.
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public final class ChannelHelper {
    private static ChannelHelper instance;

    public Object name;
    public Object codec;
    private Boolean hasWakeLockPermission;

    public static synchronized ChannelHelper getInstance() {
        if (instance == null) {
            instance = new ChannelHelper();
        }
        return instance;
    }

    /**
     * Checked once; later calls reuse the first answer.
     */
    public boolean hasWakeLockPermission(Context context) {
        if (hasWakeLockPermission == null) {
            hasWakeLockPermission = context.checkCallingOrSelfPermission("android.permission.WAKE_LOCK") == PackageManager.PERMISSION_GRANTED;
        }
        return hasWakeLockPermission;
    }
}
