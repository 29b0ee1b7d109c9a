package org.raldaro.wfcc_native_video;

import android.graphics.ImageFormat;
import android.media.ImageReader;
import android.view.Surface;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.BroadcastTask;
import unnamed.DelayedTask;
import unnamed.SurfaceHandle;

/**
 * Keeps the HEVC codec bound to a surface at all times: the producer's surface while there is one, else a surface
 * the bridge owns whose frames are dropped, so losing the producer surface never stops or reconfigures the codec.
 * Binding runs on the decoder's worker; callers post these steps there and wait on the latch.
 */
public final class HevcDecodeSurfaceBridge {
    /**
     * Upper bound on every wait for the worker; after 2 s the caller goes on whether or not the
     * step has run.
     */
    private static final long WAIT_MS = 2000;
    public SurfaceHandle handle;
    final HevcMediaCodecDecoder decoder;

    public HevcDecodeSurfaceBridge(HevcMediaCodecDecoder decoder) {
        this.decoder = decoder;
        // A 16x16 reader holding at most two images. Its surface is posted to the decoder first,
        // so the codec has a target before the producer's surface arrives.
        this.handle = new SurfaceHandle(ImageReader.newInstance(16, 16, ImageFormat.PRIVATE, 2), decoder.handler);
        decoder.setOutputSurface(handle.surface);
    }

    /** Binds the producer's surface, or the bridge's own for null, and returns once the worker has bound it. */
    public void bindProducerSurfaceBlocking(Surface surface) {
        CountDownLatch done = new CountDownLatch(1);
        decoder.handler.post(new DelayedTask(this, surface, done, 22));
        await(done);
    }

    /** Releases the bridge's own surface; called before the decoder is released, while its worker still runs. */
    public void close() {
        CountDownLatch done = new CountDownLatch(1);
        decoder.handler.post(new BroadcastTask(11, this, done));
        await(done);
    }

    /**
     * Runs on the worker. A null surface falls back to the bridge's own; once the handle is
     * cleared both are null and the decoder only records null. The latch is counted down even when
     * binding throws.
     */
    public static void attachSurface(HevcDecodeSurfaceBridge bridge, Surface surface, CountDownLatch done) {
        try {
            SurfaceHandle own = bridge.handle;
            Surface target = surface != null ? surface : own != null ? own.surface : null;
            HevcMediaCodecDecoder.setOutputSurfaceOnWorker(bridge.decoder, target);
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

    /**
     * The field is cleared before posting, so a later attachSurface with null finds no own surface
     * instead of a released one.
     */
    public static void closeOnWorker(HevcDecodeSurfaceBridge bridge, CountDownLatch done) {
        SurfaceHandle handle = bridge.handle;
        bridge.handle = null;
        bridge.decoder.handler.post(new BroadcastTask(10, handle, done));
    }

    // A worker that has quit never counts down, so the wait is bounded.
    private static void await(CountDownLatch done) {
        try {
            done.await(WAIT_MS, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
