// Stand-in for androidx.core's FingerprintManagerCompat (and, under the same name, emoji2's span factory).
package unnamed;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;

public final class CompatHelper {
    public final int kind;

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    public boolean isHardwareDetected(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.hasEnrolledFingerprints();
    }
}
