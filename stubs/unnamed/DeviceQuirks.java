// Stands in for CameraX video's DeviceQuirks; no quirk's device list names the host the app runs on here.
package unnamed;

import java.util.ArrayList;

public final class DeviceQuirks {
    public static final QuirkList QUIRKS = new QuirkList(new ArrayList());
}
