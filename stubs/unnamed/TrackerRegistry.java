// Stands in for CameraX's per-device provider registry.
package unnamed;

import java.util.LinkedHashMap;

public final class TrackerRegistry {
    public static final LinkedHashMap byDeviceId = new LinkedHashMap();
}
