// Stands in for CameraX camera2's DeviceQuirks; no quirk's device list names the host the app runs on here.
package unnamed;

import java.util.ArrayList;

public final class QuirkSource {
    public static final QuirkList quirks = new QuirkList(new ArrayList());

    public static QuirkList current() {
        return quirks;
    }
}
