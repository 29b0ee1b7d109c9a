package org.raldaro.wfcc_native_video;

import android.media.MediaCodec;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * Camera capture feeding the encoder; the encode size cap can change while it runs.
 */
public final class AndroidCameraMoqCapture {
    public volatile int encodeMaxShortSide;

    public static void applyEncodeMaxShortSide(AndroidCameraMoqCapture capture, int maxShortSide) {
        capture.encodeMaxShortSide = maxShortSide;
    }

    /**
     * Releases the encoder, its input surface and its thread; a codec that never started is released without
     * stopping it.
     */
    public static void releaseEncoder(MediaCodec encoder, Surface inputSurface, HandlerThread thread) {
        try {
            encoder.stop();
        } catch (IllegalStateException notStarted) {
        } finally {
            encoder.release();
            if (inputSurface != null) {
                inputSurface.release();
            }
            thread.quitSafely();
        }
    }
}
