package org.raldaro.wfcc_native_video;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.ArraysKt;

import unnamed.ActionDispatch;
import unnamed.BroadcastTask;
import unnamed.FrameCallback;
import unnamed.ValueCallback;

/**
 * HEVC decoder whose codec is driven from its own worker thread. Configuration changes and release run on the
 * worker; pushFrame runs on the caller's thread; both share state through lock.
 */
public final class HevcMediaCodecDecoder {
    private static final String TAG = "wfcc.hevc";

    private final Object lock = new Object();
    private final HandlerThread thread;
    final Handler handler;
    private final FrameCallback onFrameDecoded;
    private final AtomicBoolean stopped = new AtomicBoolean(false);

    public MediaCodec codec;
    public Surface outputSurface;
    /**
     * Used to configure until setBootstrapConfig gives positive values, and as the frame size
     * until the codec reports its own.
     */
    private int widthHint = 640;
    private int heightHint = 480;
    private int bufferWidth;
    private int bufferHeight;
    private int displayWidth;
    private int displayHeight;
    private int rotationDegrees;
    /**
     * Set for every new codec and cleared only when a keyframe has been queued into it.
     */
    private boolean awaitingKeyframe = true;
    /**
     * Timestamp for the next frame that arrives without one.
     */
    private long inputPtsUs;

    public HevcMediaCodecDecoder(@NonNull FrameCallback onFrameDecoded) {
        this.onFrameDecoded = onFrameDecoded;
        this.thread = new HandlerThread("wfcc-hevc-dec");
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
    }

    /** Size hints for the next configure, and the decoded size until the codec reports its own. */
    public void setBootstrapConfig(int width, int height) {
        // Non-positive sizes keep the previous hint, e.g. (0, 720) leaves the width at 640 when no
        // width was set before.
        handler.post(() -> {
            synchronized (lock) {
                if (width > 0) widthHint = width;
                if (height > 0) heightHint = height;
            }
        });
    }

    public void setOutputSurface(@Nullable Surface surface) {
        handler.post(new BroadcastTask(12, this, surface));
    }

    /**
     * A running codec switches to the new surface at once; the surface is also kept for the next
     * configure. A null surface is only recorded, since a codec cannot be switched to none.
     */
    public static void setOutputSurfaceOnWorker(HevcMediaCodecDecoder decoder, Surface surface) {
        synchronized (decoder.lock) {
            decoder.outputSurface = surface;
            if (decoder.codec != null && surface != null) {
                decoder.codec.setOutputSurface(surface);
            }
        }
    }

    public void release() {
        // Set before posting so pushFrame rejects frames at once; tasks already posted run first.
        stopped.set(true);
        // The codec is released and the worker ends only after every task already posted to it,
        // such as a pending surface change.
        handler.post(() -> {
            synchronized (lock) {
                releaseCodecLocked();
            }
            thread.quitSafely();
        });
    }

    /**
     * Submits one HEVC access unit and returns the size of the last frame rendered meanwhile, or null. Delta
     * frames are dropped until a keyframe has been queued.
     */
    @Nullable
    public DecodedFrameSize pushFrame(@NonNull byte[] data, boolean isKeyframe, long timestampUs) {
        // Checked before taking the lock, so frames after release() return at once.
        if (stopped.get() || data.length == 0) return null;
        synchronized (lock) {
            if (awaitingKeyframe && !isKeyframe) return null;
            if (codec == null) {
                // The codec is created on the first accepted frame; with no surface yet, or no
                // decoder that configures, the frame is dropped and the next one tries again.
                if (outputSurface == null || !configureLocked(outputSurface)) return null;
            }
            MediaCodec mc = codec;
            try {
                // Waits at most 5 ms for an input buffer; if none frees up, the frame is lost and
                // awaitingKeyframe is left as it was.
                int inIndex = mc.dequeueInputBuffer(5_000);
                if (inIndex < 0) return null;
                ByteBuffer inputBuffer = mc.getInputBuffer(inIndex);
                if (inputBuffer == null) return null;
                inputBuffer.clear();
                inputBuffer.put(data);
                // A missing timestamp continues from the previous one, one frame at 30 fps later.
                long pts = timestampUs > 0 ? timestampUs : inputPtsUs;
                // Example: a frame at 1_000_000 followed by one with timestamp 0 queues the second
                // at 1_033_333.
                inputPtsUs = pts + 33_333L;
                mc.queueInputBuffer(inIndex, 0, data.length, pts, isKeyframe ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
                // Only a keyframe that was actually queued ends the wait; a failed queue keeps
                // deltas dropped.
                if (isKeyframe) awaitingKeyframe = false;
            } catch (Exception e) {
                WfccDiag.INSTANCE.i(TAG, "hevc queueInput: " + e.getMessage());
                return null;
            }
            // Output is drained on every push under the same lock, so decoded frames are collected
            // only when input arrives.
            return drainOutputLocked(mc);
        }
    }

    /**
     * Hardware decoders rank before software ones, so the first that configures is hardware where there is one.
     */
    public static Object priorityKey(HevcMediaCodecDecoder decoder, String codecName) {
        // The omx.google. and c2.android. prefixes are the platform's own software codecs; names
        // with a .sw. part also count as software, all others as hardware.
        String name = codecName.toLowerCase();
        boolean software = name.startsWith("omx.google.") || name.startsWith("c2.android.") || name.contains(".sw.");
        return software ? 1 : 0;
    }

    // Tries each HEVC decoder in priority order; a freshly configured codec starts on a keyframe.
    private boolean configureLocked(@NonNull Surface surface) {
        List<String> names = new ArrayList<>();
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder() && ArraysKt.contains(info.getSupportedTypes(), MediaFormat.MIMETYPE_VIDEO_HEVC)) {
                names.add(info.getName());
            }
        }
        ValueCallback key = new ActionDispatch(6, this);
        // List.sort is stable, so codecs of equal rank keep the order MediaCodecList reports.
        names.sort((a, b) -> Integer.compare((Integer) key.invoke(a), (Integer) key.invoke(b)));
        for (String name : names) {
            MediaCodec mc = null;
            try {
                mc = MediaCodec.createByCodecName(name);
                mc.configure(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, widthHint, heightHint),
                        surface, null, 0);
                mc.start();
                codec = mc;
                awaitingKeyframe = true;
                WfccDiag.INSTANCE.i(TAG, "HEVC decoder " + name + " configured " + widthHint + "x" + heightHint);
                return true;
            } catch (Exception e) {
                WfccDiag.INSTANCE.w(TAG, "HEVC decoder " + name + " failed: " + e.getMessage());
                // A codec that failed to configure or start is released before the next name is
                // tried.
                if (mc != null) mc.release();
            }
        }
        // No decoder configured; codec stays null and the next push tries the whole list again.
        return false;
    }

    // Polls at most 8 times without blocking; the display size is the crop rectangle of the buffer.
    @Nullable
    private DecodedFrameSize drainOutputLocked(@NonNull MediaCodec mc) {
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        DecodedFrameSize last = null;
        // Bounded, so one push never spins on a codec that keeps producing output; anything beyond
        // 8 polls waits for the next push.
        for (int i = 0; i < 8; i++) {
            int outIndex = mc.dequeueOutputBuffer(info, 0);
            if (outIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                MediaFormat fmt = mc.getOutputFormat();
                bufferWidth = fmt.getInteger(MediaFormat.KEY_WIDTH, widthHint);
                bufferHeight = fmt.getInteger(MediaFormat.KEY_HEIGHT, heightHint);
                // Crop bounds are inclusive: crop-left 0 and crop-right 1919 give a width of 1920.
                displayWidth = fmt.containsKey("crop-right")
                        ? fmt.getInteger("crop-right") - fmt.getInteger("crop-left", 0) + 1 : bufferWidth;
                displayHeight = fmt.containsKey("crop-bottom")
                        ? fmt.getInteger("crop-bottom") - fmt.getInteger("crop-top", 0) + 1 : bufferHeight;
                rotationDegrees = fmt.getInteger(MediaFormat.KEY_ROTATION, 0);
            } else if (outIndex >= 0) {
                // Zero-size buffers are returned without rendering and report no frame.
                boolean render = info.size > 0;
                mc.releaseOutputBuffer(outIndex, render);
                if (render) {
                    // Before any format change the hints stand in for the buffer size, and the
                    // buffer size for the display size.
                    int bw = bufferWidth > 0 ? bufferWidth : widthHint;
                    int bh = bufferHeight > 0 ? bufferHeight : heightHint;
                    int dw = displayWidth > 0 ? displayWidth : bw;
                    int dh = displayHeight > 0 ? displayHeight : bh;
                    last = new DecodedFrameSize(dw, dh, bw, bh, rotationDegrees);
                    onFrameDecoded.onFrame(dw, dh, bw, bh);
                }
            }
        }
        return last;
    }

    private void releaseCodecLocked() {
        if (codec == null) return;
        // stop and release are tried separately with their failures ignored, so release still runs
        // when stop throws.
        try {
            codec.stop();
        } catch (Exception ignored) {
        }
        try {
            codec.release();
        } catch (Exception ignored) {
        }
        codec = null;
        // The next codec configured must start on a keyframe.
        awaitingKeyframe = true;
    }
}
