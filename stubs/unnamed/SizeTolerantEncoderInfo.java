// Stands in for CameraX's VideoEncoderInfoWrapper: encoder info that also takes the sizes recorded as supported.
package unnamed;

import android.util.Range;
import android.util.Size;

import java.util.HashSet;
import java.util.Set;

public final class SizeTolerantEncoderInfo implements VideoCapabilitiesProvider {
    public final VideoCapabilitiesProvider info;
    public final Set<Size> extraSizes = new HashSet<>();

    public SizeTolerantEncoderInfo(VideoCapabilitiesProvider info) {
        this.info = info;
    }

    @Override
    public boolean isSizeSupported(int width, int height) {
        return extraSizes.contains(new Size(width, height)) || info.isSizeSupported(width, height);
    }

    @Override
    public Range getSupportedWidths() {
        return info.getSupportedWidths();
    }

    @Override
    public Range getSupportedHeights() {
        return info.getSupportedHeights();
    }
}
