package org.raldaro.wfcc_native_video;

import android.view.Surface;

import java.util.concurrent.CountDownLatch;

import unnamed.SurfaceHandle;

/**
 * Decodes into a surface it owns on its worker thread; callers post these steps to the worker and
 * wait on the latch.
 */
public final class HevcDecodeSurfaceBridge {
    public SurfaceHandle handle;
    public Surface producerSurface;

    /**
     * Binds the producer surface the decoded frames are drawn to (null unbinds it); the latch is counted down even
     * when binding throws.
     */
    public static void attachSurface(HevcDecodeSurfaceBridge bridge, Surface surface, CountDownLatch done) {
        try {
            bridge.producerSurface = surface;
        } finally {
            done.countDown();
        }
    }

    /**
     * The latch is counted down even when releasing throws, so the waiting caller never hangs.
     */
    public static void releaseOnWorker(SurfaceHandle handle, CountDownLatch done) {
        try {
            if (handle != null) {
                handle.release();
            }
        } finally {
            done.countDown();
        }
    }

    public static void closeOnWorker(HevcDecodeSurfaceBridge bridge, CountDownLatch done) {
        SurfaceHandle handle = bridge.handle;
        bridge.handle = null;
        releaseOnWorker(handle, done);
    }
}
