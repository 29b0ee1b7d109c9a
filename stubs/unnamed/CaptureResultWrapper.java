// Stand-in for camera-pipe's FrameMetadata as a map of capture-result keys to values.
package unnamed;

import java.util.Map;

public final class CaptureResultWrapper {
    public final Map values;

    public CaptureResultWrapper(Map values) {
        this.values = values;
    }
}
