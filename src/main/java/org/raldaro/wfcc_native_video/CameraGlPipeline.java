package org.raldaro.wfcc_native_video;

/**
 * GL stage between the camera and the encoder and preview surfaces.
 */
public final class CameraGlPipeline {
    public volatile int rotation;

    public static void setRotation(CameraGlPipeline pipeline, int rotation) {
        pipeline.rotation = rotation;
    }
}
