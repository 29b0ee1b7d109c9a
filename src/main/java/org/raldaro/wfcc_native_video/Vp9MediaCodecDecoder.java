package org.raldaro.wfcc_native_video;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.FrameCallback;
import unnamed.TaskRunnable2;

/**
 * MediaCodec VP9 decoder rendering to an output Surface.
 */
public final class Vp9MediaCodecDecoder {
    private static final String TAG = "wfcc.vp9dec";

    private final Object lock = new Object();
    private final HandlerThread thread;
    /**
     * Configuration changes and release run on this thread. pushFrame runs on the caller's thread
     * and shares state through lock.
     */
    private final Handler handler;
    private final FrameCallback onFrameDecoded;
    private final AtomicBoolean stopped = new AtomicBoolean(false);

    @Nullable
    private MediaCodec codec;
    @Nullable
    private Surface outputSurface;
    private int widthHint = 640;
    private int heightHint = 480;
    private int displayWidth;
    private int displayHeight;
    private boolean configured;
    private boolean awaitingKeyframe = true;
    private long inputPtsUs;

    public Vp9MediaCodecDecoder(@NonNull FrameCallback onFrameDecoded) {
        this.onFrameDecoded = onFrameDecoded;
        this.thread = new HandlerThread("wfcc-vp9-dec");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    public void setBootstrapConfig(int width, int height) {
        // The hints take effect at the next configure and act as the fallback display size. A
        // running codec keeps its size.
        handler.post(() -> {
            synchronized (lock) {
                if (width > 0) widthHint = width;
                if (height > 0) heightHint = height;
            }
        });
    }

    public void setOutputSurface(@Nullable Surface surface) {
        handler.post(new TaskRunnable2(6, this, surface));
    }

    public static void applySurface(Vp9MediaCodecDecoder decoder, @Nullable Surface surface) {
        synchronized (decoder.lock) {
            decoder.outputSurface = surface;
            // The surface is bound at configure, so a new surface needs a new codec, and
            // decoding restarts at a keyframe.
            decoder.releaseCodecLocked();
            decoder.configured = false;
            decoder.awaitingKeyframe = true;
        }
    }

    public void release() {
        // Set before posting so pushFrame rejects frames at once, while teardown waits behind
        // tasks already posted.
        stopped.set(true);
        handler.post(() -> {
            synchronized (lock) {
                releaseCodecLocked();
            }
            // quitSafely lets tasks already posted finish before the thread exits.
            thread.quitSafely();
        });
    }

    /** Submit one VP9 frame. */
    @Nullable
    public DecodedFrameSize pushFrame(@NonNull byte[] data, boolean isKeyframe, long timestampUs) {
        if (stopped.get() || data.length == 0) return null;
        synchronized (lock) {
            // Delta frames are dropped until a keyframe arrives. This check comes before
            // configuring, so delta frames alone never create a codec.
            if (awaitingKeyframe && !isKeyframe) return null;
            Surface surface = outputSurface;
            if (surface == null) return null;
            if (!configured) {
                if (!configureLocked(surface)) {
                    return null;
                }
                // A freshly configured codec has no reference frame, so it must start on a
                // keyframe.
                awaitingKeyframe = true;
            }
            MediaCodec mc = codec;
            if (mc == null) return null;
            if (awaitingKeyframe && !isKeyframe) return null;

            try {
                // Waits at most 5 ms for a free input buffer. If none is free, the frame is
                // dropped.
                int inIndex = mc.dequeueInputBuffer(5_000);
                if (inIndex < 0) return null;
                ByteBuffer inputBuffer = mc.getInputBuffer(inIndex);
                if (inputBuffer == null) return null;
                inputBuffer.clear();
                inputBuffer.put(data);
                // A zero or negative timestamp continues from the previous PTS plus 33,333 us,
                // about one frame at 30 fps. Example: 1,000,000 then 0 gives 1,033,333.
                long pts = timestampUs > 0 ? timestampUs : inputPtsUs;
                inputPtsUs = pts + 33_333L;
                mc.queueInputBuffer(
                        inIndex,
                        0,
                        data.length,
                        pts,
                        isKeyframe ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                // Cleared only once a keyframe is queued. If queueing throws, later delta frames
                // are still dropped.
                if (isKeyframe) awaitingKeyframe = false;
            } catch (Exception e) {
                WfccDiag.INSTANCE.i(TAG, "vp9 queueInput: " + e.getMessage());
                return null;
            }
            // Output is polled without blocking, so a frame's picture may come out on a later
            // push.
            return drainOutputLocked(mc);
        }
    }

    private boolean configureLocked(@NonNull Surface surface) {
        // Any previous codec is released first, so at most one decoder is held.
        releaseCodecLocked();
        MediaCodec mc = null;
        try {
            mc = MediaCodec.createDecoderByType(MediaFormat.MIMETYPE_VIDEO_VP9);
            MediaFormat format =
                    MediaFormat.createVideoFormat(
                            MediaFormat.MIMETYPE_VIDEO_VP9, widthHint, heightHint);
            mc.configure(format, surface, null, 0);
            mc.start();
            codec = mc;
            configured = true;
            WfccDiag.INSTANCE.i(TAG, "VP9 decoder configured " + widthHint + "x" + heightHint);
            return true;
        } catch (Exception e) {
            WfccDiag.INSTANCE.i(TAG, "VP9 decoder configure failed: " + e.getMessage());
            // The failed codec is released; configured stays false, so the next frame tries
            // configuring again.
            if (mc != null) mc.release();
            return false;
        }
    }

    @Nullable
    private DecodedFrameSize drainOutputLocked(@NonNull MediaCodec mc) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        DecodedFrameSize last = null;
        // At most 8 polls per push. TRY_AGAIN_LATER also uses up a poll, so the loop never blocks.
        for (int i = 0; i < 8; i++) {
            int outIndex = mc.dequeueOutputBuffer(info, 0);
            if (outIndex == MediaCodec.INFO_TRY_AGAIN_LATER) continue;
            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat fmt = mc.getOutputFormat();
                // Falls back to the hints when the new format carries no size.
                int w = fmt.getInteger(MediaFormat.KEY_WIDTH, widthHint);
                int h = fmt.getInteger(MediaFormat.KEY_HEIGHT, heightHint);
                if (w > 0 && h > 0) {
                    displayWidth = w;
                    displayHeight = h;
                }
                continue;
            }
            if (outIndex >= 0) {
                // Empty buffers are released without rendering and do not count as a decoded
                // frame.
                boolean render = info.size > 0;
                mc.releaseOutputBuffer(outIndex, render);
                if (render) {
                    int dw = displayWidth > 0 ? displayWidth : widthHint;
                    int dh = displayHeight > 0 ? displayHeight : heightHint;
                    // The callback fires once per rendered buffer. The method returns only the
                    // last one's size.
                    last = new DecodedFrameSize(dw, dh, dw, dh, 0);
                    onFrameDecoded.onFrame(dw, dh, dw, dh);
                }
            }
        }
        return last;
    }

    private void releaseCodecLocked() {
        try {
            // Stop and release are guarded separately, so a failing stop still reaches release.
            if (codec != null) {
                codec.stop();
            }
        } catch (Exception ignored) {
        }
        try {
            if (codec != null) {
                codec.release();
            }
        } catch (Exception ignored) {
        }
        codec = null;
        configured = false;
    }
}
