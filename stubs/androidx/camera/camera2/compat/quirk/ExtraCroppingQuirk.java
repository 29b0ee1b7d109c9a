// Stands in for CameraX's quirk of devices that crop some stream types; e gives the verified size for a type.
package androidx.camera.camera2.compat.quirk;

import android.util.Size;

import java.util.HashMap;
import java.util.Map;

import unnamed.ConfigType;

public final class ExtraCroppingQuirk {
    public static final Map<ConfigType, Size> verifiedSizes = new HashMap<>();

    /** Null when no verified size is known for the type. */
    public static Size e(ConfigType type) {
        return verifiedSizes.get(type);
    }
}
