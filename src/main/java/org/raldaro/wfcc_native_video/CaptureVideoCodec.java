package org.raldaro.wfcc_native_video;

/**
 * Video codec used for capture.
 */
public enum CaptureVideoCodec {
    /**
     * values() and ordinal() follow this declaration order.
     */
    HEVC,
    VP9;
}
