package org.raldaro.wfcc_native_video;

import android.media.projection.MediaProjection;
import android.os.Handler;

import unnamed.SwitchRunnable;

/**
 * Learns when the system or the user stops the projection, and tells the capture on the main thread.
 */
public final class ProjectionStopCallback extends MediaProjection.Callback {
    final AndroidScreenMoqCapture capture;
    final Handler mainHandler;

    public ProjectionStopCallback(AndroidScreenMoqCapture capture, Handler mainHandler) {
        this.capture = capture;
        this.mainHandler = mainHandler;
    }

    @Override
    public void onStop() {
        // Routed through the main handler so the capture hears of the end on the main thread,
        // whichever thread onStop runs on.
        mainHandler.post(new SwitchRunnable(2, capture));
    }

    public static void notifyEnded(AndroidScreenMoqCapture capture) {
        capture.onProjectionEnded();
    }
}
