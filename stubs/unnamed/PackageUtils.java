// Stand-in for androidx.biometric's PackageUtils.
package unnamed;

import android.content.pm.PackageManager;

public final class PackageUtils {
    private PackageUtils() {
    }

    public static boolean hasFingerprint(PackageManager packageManager) {
        // Skips androidx's API-level check.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT);
    }
}
