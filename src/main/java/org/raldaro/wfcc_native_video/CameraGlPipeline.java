package org.raldaro.wfcc_native_video;

import java.util.ArrayDeque;

/**
 * GL stage between the camera and the encoder and preview surfaces.
 */
public final class CameraGlPipeline {
    public volatile int rotation;
    /** Work handed to the GL thread, run there in order. */
    final ArrayDeque<Runnable> posted = new ArrayDeque<>();

    public static void setRotation(CameraGlPipeline pipeline, int rotation) {
        pipeline.rotation = rotation;
    }

    public static void handlePosted(CameraGlPipeline pipeline) {
        while (true) {
            Runnable work;
            synchronized (pipeline.posted) {
                work = pipeline.posted.poll();
            }
            if (work == null) {
                return;
            }
            work.run();
        }
    }
}
