// Stands in for CameraX's VideoSpec: the requested bitrate range.
package unnamed;

import android.util.Range;

public final class VideoSpecification {
    public final Range<Integer> bitrate;

    public VideoSpecification(Range<Integer> bitrate) {
        this.bitrate = bitrate;
    }
}
