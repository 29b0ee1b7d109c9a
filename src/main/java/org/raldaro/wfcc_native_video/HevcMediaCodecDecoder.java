package org.raldaro.wfcc_native_video;

import android.media.MediaCodec;
import android.view.Surface;

/**
 * HEVC decoder whose codec is driven from its own worker thread.
 */
public final class HevcMediaCodecDecoder {
    public MediaCodec codec;
    public Surface outputSurface;

    /**
     * A running codec switches to the new surface at once; the surface is also kept for the next
     * configure. A null surface is only recorded, since a codec cannot be switched to none.
     */
    public static void setOutputSurfaceOnWorker(HevcMediaCodecDecoder decoder, Surface surface) {
        decoder.outputSurface = surface;
        if (decoder.codec != null && surface != null) {
            decoder.codec.setOutputSurface(surface);
        }
    }
}
