// Stands in for CameraX's SurfaceRequest as the video recorder reads it.
package unnamed;

import android.util.Range;
import android.util.Size;

public final class SurfaceRequestSpec {
    public final FutureCompleter completion = new FutureCompleter();
    public final Size resolution;
    public final DynamicRangeSpec dynamicRange;
    public final Range expectedFrameRate;

    public SurfaceRequestSpec(Size resolution, DynamicRangeSpec dynamicRange, Range expectedFrameRate) {
        this.resolution = resolution;
        this.dynamicRange = dynamicRange;
        this.expectedFrameRate = expectedFrameRate;
        completion.future = new CompleterFuture(completion);
    }
}
