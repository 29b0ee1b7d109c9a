package org.raldaro.wfcc_native_video;

/**
 * Camera capture feeding the encoder; the encode size cap can change while it runs.
 */
public final class AndroidCameraMoqCapture {
    public volatile int encodeMaxShortSide;

    public static void applyEncodeMaxShortSide(AndroidCameraMoqCapture capture, int maxShortSide) {
        capture.encodeMaxShortSide = maxShortSide;
    }
}
