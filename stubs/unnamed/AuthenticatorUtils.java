// Stand-in for androidx.biometric's AuthenticatorUtils.
package unnamed;

import android.os.Build;

public final class AuthenticatorUtils {
    private static final int STRONG = 15;
    private static final int WEAK = 255;
    private static final int CREDENTIAL = 32768;

    private AuthenticatorUtils() {
    }

    /**
     * Credential alone needs API 30, and strong biometrics with credential is not offered on
     * API 28 and 29.
     */
    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case STRONG:
            case WEAK:
            case WEAK | CREDENTIAL:
                return true;
            case CREDENTIAL:
                return Build.VERSION.SDK_INT >= 30;
            case STRONG | CREDENTIAL:
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            default:
                return authenticators == 0;
        }
    }

    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & CREDENTIAL) != 0;
    }
}
