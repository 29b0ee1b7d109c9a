package org.raldaro.wfcc_native_video;

import java.util.concurrent.CountDownLatch;

import unnamed.SurfaceHandle;

/**
 * Decodes into a surface it owns on its worker thread; callers post these steps to the worker and
 * wait on the latch.
 */
public final class HevcDecodeSurfaceBridge {
    public SurfaceHandle handle;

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
