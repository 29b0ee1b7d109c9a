// Stand-in for Media3's MediaFormatUtil as a muxer reads a MediaFormat.
package unnamed;

import android.media.MediaFormat;

public final class FormatReader {
    private FormatReader() {
    }

    public static float readFloat(MediaFormat format, String key, float defaultValue) {
        return format.containsKey(key) ? format.getFloat(key) : defaultValue;
    }

    public static RenderState toRenderState(MediaFormat format) {
        return new RenderState();
    }
}
