// Stand-in for CameraX's ImmutableImageInfo: tags, timestamp, rotation, sensor matrix and flash state.
package unnamed;

import android.graphics.Matrix;

public final class ImageInfoImpl implements ImageMetadata {
    public final EmptyTagBundle tags;
    public final long timestamp;
    public final int rotationDegrees;
    public final Matrix sensorToBufferTransform;
    public final int flashState;

    public ImageInfoImpl(EmptyTagBundle tags, long timestamp, int rotationDegrees, Matrix sensorToBufferTransform,
            int flashState) {
        this.tags = tags;
        this.timestamp = timestamp;
        this.rotationDegrees = rotationDegrees;
        this.sensorToBufferTransform = sensorToBufferTransform;
        this.flashState = flashState;
    }
}
