// Stand-in for local_auth's Pigeon AuthOptions, read from its JSON object.
package unnamed;

import java.util.Map;

public final class BiometricParams {
    /**
     * Dart's biometricOnly: the device's lock screen is not offered instead of a biometric.
     */
    public final boolean skipDeviceSecureCheck;

    public BiometricParams(Map values) {
        this.skipDeviceSecureCheck = Boolean.TRUE.equals(values.get("biometricOnly"));
    }
}
