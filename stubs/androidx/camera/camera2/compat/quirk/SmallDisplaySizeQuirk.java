// Stands in for CameraX's quirk of devices that report too small a display; a maps their model to the real size.
package androidx.camera.camera2.compat.quirk;

import java.util.HashMap;
import java.util.Map;

public final class SmallDisplaySizeQuirk {
    public static final Map a = new HashMap();
}
