package org.raldaro.wfcc_native_video;

import android.content.Context;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.projection.MediaProjection;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.KeyValuePair;
import unnamed.ValueCallback;

/**
 * Screen capture from a MediaProjection into an encoder through one virtual display. Encoding can stop while the
 * projection and its display are kept (a projection makes one display only), so a new start needs no new consent.
 * Called on the main thread; the encoder's output is handed on from the encoder's thread.
 */
public final class AndroidScreenMoqCapture {
    private static final String TAG = "wfcc.hevc";
    /** Frames sent and not yet delivered; at this many, frames are dropped and the next one sent is a keyframe. */
    static final int MAX_PENDING = 3;

    private final Context context;
    /**
     * Only incremented here; frames stay held back until it is lowered elsewhere below
     * MAX_PENDING.
     */
    private final AtomicInteger pending;
    private final Runnable onEnded;
    volatile MediaProjection projection;
    private VirtualDisplay display;
    AndroidCameraMoqCapture.Encoder encoder;

    /** onEnded runs on the main thread once the projection has ended, whoever ended it. */
    public AndroidScreenMoqCapture(Context context, Handler mainHandler, MediaProjection projection,
            AtomicInteger pending, Runnable onEnded) {
        this.context = context;
        this.projection = projection;
        this.pending = pending;
        this.onEnded = onEnded;
        // The stop callback is run on mainHandler.
        projection.registerCallback(new ProjectionStopCallback(this, mainHandler), mainHandler);
    }

    /**
     * Encodes the screen, scaled into the caps by fitScreenEncodeSize; its frames go to onEvent while fewer than
     * MAX_PENDING are in flight.
     */
    public void startEncode(CaptureVideoCodec codec, int maxLongEdge, int maxShortEdge, int bitRate,
            ValueCallback onEvent) {
        // Any running encoder is released first; the virtual display is kept.
        stopEncodeKeepProjection();
        DisplayMetrics metrics = new DisplayMetrics();
        context.getSystemService(DisplayManager.class).getDisplay(Display.DEFAULT_DISPLAY).getRealMetrics(metrics);
        KeyValuePair<Integer, Integer> size = ScreenEncodeSize.fitScreenEncodeSize(
            metrics.widthPixels, metrics.heightPixels, maxLongEdge, maxShortEdge);
        try {
            encoder = new AndroidCameraMoqCapture.Encoder(codec, size.first, size.second, bitRate, "wfcc-screen-enc",
                    onEvent) {
                private boolean awaitingKeyframe;

                @Override
                boolean admit(boolean keyframe) {
                    // After a drop, delta frames are skipped until a keyframe, as they would refer
                    // to frames never sent.
                    if (awaitingKeyframe && !keyframe) {
                        return false;
                    }
                    // E.g. with 3 in flight the frame is dropped and a keyframe requested; the
                    // first keyframe seen with fewer than 3 in flight goes out.
                    if (pending.get() >= MAX_PENDING) {
                        awaitingKeyframe = true;
                        requestKeyframe();
                        return false;
                    }
                    awaitingKeyframe = false;
                    // Counted before onEvent is called with the frame.
                    pending.incrementAndGet();
                    return true;
                }
            };
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            WfccDiag.INSTANCE.w(TAG, "screen encoder: " + e.getMessage());
            onEvent.invoke(Collections.singletonMap("error", "screen encoder: " + e.getMessage()));
            return;
        }
        // A projection makes one virtual display, so later starts resize it and point it at the
        // new encoder's surface.
        if (display == null) {
            display = projection.createVirtualDisplay("wfcc-screen", size.first, size.second, metrics.densityDpi,
                DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, encoder.inputSurface, null, null);
        } else {
            display.resize(size.first, size.second, metrics.densityDpi);
            display.setSurface(encoder.inputSurface);
        }
    }

    /**
     * Starts the media-projection foreground service, which must run before a projection is taken (API 34);
     * onReady gets true once it runs, or false after five seconds.
     */
    public static void startForegroundService(Context context, Handler mainHandler, ValueCallback onReady) {
        ScreenCaptureForegroundService.Companion.prepareFgsWait();
        ContextCompat.startForegroundService(context, new Intent(context, ScreenCaptureForegroundService.class)
                .setAction(ScreenCaptureForegroundService.ACTION_START));
        ScreenCaptureForegroundService.Companion.notifyWhenReady(mainHandler, 5000L, onReady);
    }

    public void stopEncodeKeepProjection() {
        if (encoder == null) {
            return;
        }
        if (display != null) {
            // The display lets go of the encoder's surface before the encoder releases it.
            display.setSurface(null);
        }
        encoder.release();
        encoder = null;
    }

    /** Ends sharing: the projection stops and onEnded runs. */
    public void stop() {
        MediaProjection current = projection;
        // Runs before the projection is stopped and clears it, so any further call returns at once
        // and onEnded runs only once.
        onProjectionEnded();
        if (current != null) {
            current.stop();
        }
    }

    /** The projection has ended (the user stopped sharing); it cannot be used again. */
    void onProjectionEnded() {
        // Already ended: returning keeps onEnded to one run per projection.
        if (projection == null) {
            return;
        }
        projection = null;
        stopEncodeKeepProjection();
        if (display != null) {
            display.release();
            display = null;
        }
        onEnded.run();
    }
}
