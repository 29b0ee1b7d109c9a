package org.raldaro.wfcc_native_video;

import android.view.Surface;

import unnamed.CaptureWorker;
import unnamed.EndedListener;
import unnamed.UnitResult;

/**
 * Camera capture feeding the encoder; the encode size cap can change while it runs.
 */
public final class AndroidCameraMoqCapture {
    private static final String TAG = "wfcc.hevc";
    public volatile int encodeMaxShortSide;
    /** The surface the camera preview is drawn into, or null while there is none. */
    public volatile Surface previewSurface;

    public static void applyEncodeMaxShortSide(AndroidCameraMoqCapture capture, int maxShortSide) {
        capture.encodeMaxShortSide = maxShortSide;
    }

    public void updatePreviewSurface(Surface surface) {
        previewSurface = surface;
    }

    /**
     * Runs the waiter once the surface is valid; an invalid surface leaves it waiting.
     */
    public static Object signalSurfaceReady(Surface surface, EndedListener onReady) {
        if (surface != null && surface.isValid()) {
            onReady.invoke();
        }
        return UnitResult.INSTANCE;
    }

    public static Object logOnWorker(CaptureWorker worker, String message) {
        WfccDiag.INSTANCE.i(TAG, worker.name + ": " + message);
        return UnitResult.INSTANCE;
    }
}
