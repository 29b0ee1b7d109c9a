// Stands in for CameraX's VideoEncoderInfo: the sizes a video encoder takes.
package unnamed;

import android.util.Range;

public interface VideoCapabilitiesProvider {
    boolean isSizeSupported(int width, int height);

    Range getSupportedWidths();

    Range getSupportedHeights();
}
