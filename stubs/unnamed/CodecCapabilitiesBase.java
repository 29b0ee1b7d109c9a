// Stand-in for CameraX's EncoderInfoImpl: a codec's capabilities for one MIME type.
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

public abstract class CodecCapabilitiesBase {
    public final Object capabilities;

    public CodecCapabilitiesBase(MediaCodecInfo codecInfo, String type) {
        this.capabilities = codecInfo.getCapabilitiesForType(type);
    }

    public abstract boolean isVideo();

    public abstract int getHeightAlignment();

    public abstract int getWidthAlignment();

    public abstract Range getBitrateRange();

    public abstract Range getSupportedWidthsFor(int height);

    public abstract Range getSupportedHeightsFor(int width);
}
