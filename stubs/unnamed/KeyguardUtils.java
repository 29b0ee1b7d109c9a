// Stand-in for androidx.biometric's KeyguardUtils.
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class KeyguardUtils {
    private KeyguardUtils() {
    }

    public static KeyguardManager getKeyguardManager(Context context) {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean isDeviceSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
