/*
 * Tells the Flutter texture to draw after each completed preview capture. Each onCaptureCompleted,
 * which runs on the worker, posts scheduleFrame for the producer to the capture's mainHandler, and
 * exceptions from scheduleFrame are swallowed.
 */
package org.raldaro.wfcc_native_video;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;

import io.flutter.view.TextureRegistry;

public final class PreviewFrameCallback
        extends CameraCaptureSession.CaptureCallback {
    final TextureRegistry.SurfaceProducer targetProducer;
    final AndroidChatVideoCapture capture;

    public PreviewFrameCallback(AndroidChatVideoCapture capture,
                                TextureRegistry.SurfaceProducer targetProducer) {
        super();
        this.capture = capture;
        this.targetProducer = targetProducer;
    }

    private static void scheduleFrame(TextureRegistry.SurfaceProducer targetProducer) {
        try {
            targetProducer.scheduleFrame();
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession sess, CaptureRequest req, TotalCaptureResult result) {
        // The producer is copied into a local before posting, so the posted lambda captures only
        // that value.
        Handler handler = capture.mainHandler;
        TextureRegistry.SurfaceProducer producer = this.targetProducer;
        handler.post(() -> scheduleFrame(producer));
    }
}
