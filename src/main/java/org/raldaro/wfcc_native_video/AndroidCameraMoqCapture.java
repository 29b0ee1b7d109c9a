package org.raldaro.wfcc_native_video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

import unnamed.ActionDispatch;
import unnamed.CallbackTask2;
import unnamed.CaptureWorker;
import unnamed.DelayedTask;
import unnamed.EndedListener;
import unnamed.MultiTaskRunnable;
import unnamed.ValueCallback;

/**
 * Camera capture feeding the encoder through the GL pipeline; the encode size cap and the rotation can change while
 * it runs, which restarts the encoder at the new size. The camera and the encoder are driven from the pipeline's
 * thread; the encoder's output is handed to onEvent on the encoder's own thread.
 */
public final class AndroidCameraMoqCapture {
    private static final String TAG = "wfcc.hevc";
    private static final int FRAME_RATE = 30;
    private static final int KEYFRAME_INTERVAL_S = 2;
    // The camera streams the largest size whose long side is at most this, or 1280x720 when it lists none.
    private static final int CAMERA_MAX_LONG_SIDE = 1280;

    private final Context context;
    private final CaptureVideoCodec codec;
    private final int bitRate;
    private final ValueCallback onEvent;
    final CameraGlPipeline pipeline;
    final String cameraId;
    private final int cameraWidth;
    private final int cameraHeight;
    /**
     * Read by encodeSize; zero or below leaves the camera frame unscaled.
     */
    public volatile int encodeMaxShortSide;
    /** The surface the camera preview is drawn into, or null while there is none. */
    public volatile Surface previewSurface;
    volatile CameraDevice camera;
    volatile Encoder encoder;
    /**
     * Set and read only on the pipeline thread: stop's queued work, and the camera callbacks,
     * which run on pipeline.handler.
     */
    private boolean stopped;

    private final CameraDevice.StateCallback cameraCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice device) {
            // stop() may have run between openCamera and this callback, when closeCamera had
            // nothing to close, so the device is closed here.
            if (stopped) {
                device.close();
                return;
            }
            camera = device;
            try {
                // The camera's only output is the GL pipeline's surface; preview and encoder are
                // fed from the GL stage, so changing either needs no new capture session.
                device.createCaptureSession(Collections.singletonList(pipeline.cameraSurface), sessionCallback,
                        pipeline.handler);
            } catch (CameraAccessException e) {
                fail("camera session: " + e.getMessage());
            }
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice device) {
            fail("camera disconnected");
        }

        @Override
        public void onError(@NonNull CameraDevice device, int error) {
            fail("camera error " + error);
        }
    };

    private final CameraCaptureSession.StateCallback sessionCallback = new CameraCaptureSession.StateCallback() {
        @Override
        public void onConfigured(@NonNull CameraCaptureSession session) {
            try {
                // A repeating request with no capture listener; frames arrive through the camera
                // surface's frame callback.
                CaptureRequest.Builder request = session.getDevice().createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                request.addTarget(pipeline.cameraSurface);
                session.setRepeatingRequest(request.build(), null, pipeline.handler);
            } catch (CameraAccessException | IllegalStateException e) {
                fail("camera request: " + e.getMessage());
            }
        }

        @Override
        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
            fail("camera session could not be configured");
        }
    };

    /**
     * Picks the front or back camera (else the first there is) and its stream size; the first encode size is known
     * from here on.
     */
    public AndroidCameraMoqCapture(Context context, boolean front, CaptureVideoCodec codec, int maxShortSide,
            int bitRate, ValueCallback onEvent) {
        this.context = context;
        this.codec = codec;
        this.bitRate = bitRate;
        this.onEvent = onEvent;
        this.encodeMaxShortSide = maxShortSide;
        pipeline = new CameraGlPipeline(new ActionDispatch(1, new CaptureWorker("wfcc-cam-gl")));
        CameraManager manager = context.getSystemService(CameraManager.class);
        String id = null;
        Size size = new Size(1280, 720);
        try {
            // The first listed camera is the fallback; the first facing the wanted way replaces it
            // and ends the search. A camera reporting no facing is never wanted.
            for (String candidate : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(candidate).get(CameraCharacteristics.LENS_FACING);
                boolean wanted = facing != null && facing == (front
                        ? CameraCharacteristics.LENS_FACING_FRONT : CameraCharacteristics.LENS_FACING_BACK);
                if (id == null || wanted) {
                    id = candidate;
                }
                if (wanted) {
                    break;
                }
            }
            if (id != null) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
                // A missing sensor orientation counts as 0.
                pipeline.rotation = orientation != null ? orientation : 0;
                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                size = pickCameraSize(map != null ? map.getOutputSizes(SurfaceTexture.class) : null, size);
            }
        } catch (CameraAccessException e) {
            // What was found before the failure is kept; with no id, start() reports no camera,
            // and the size stays 1280x720.
            WfccDiag.INSTANCE.w(TAG, "camera list: " + e.getMessage());
        }
        cameraId = id;
        cameraWidth = size.getWidth();
        cameraHeight = size.getHeight();
    }

    private static Size pickCameraSize(Size[] sizes, Size fallback) {
        Size best = null;
        // Largest area among sizes whose long side is at most 1280, ties keeping the first listed;
        // e.g. 1920x1080, 1280x720 and 960x540 give 1280x720. Null or nothing fitting gives the
        // fallback.
        for (Size s : sizes != null ? sizes : new Size[0]) {
            int longSide = Math.max(s.getWidth(), s.getHeight());
            if (longSide <= CAMERA_MAX_LONG_SIDE
                    && (best == null || s.getWidth() * s.getHeight() > best.getWidth() * best.getHeight())) {
                best = s;
            }
        }
        return best != null ? best : fallback;
    }

    /**
     * The camera frame scaled down so its short side fits the cap (kept when the cap is not positive), aligned to
     * 16, and turned by the rotation.
     */
    int[] encodeSize() {
        int shortSide = Math.min(cameraWidth, cameraHeight);
        // Never scaled up: a cap above the short side gives k = 1. E.g. 1280x720 with cap 480
        // gives k = 0.667, so 853x480 before alignment.
        float k = encodeMaxShortSide > 0 ? Math.min(1f, (float) encodeMaxShortSide / shortSide) : 1f;
        int w = ScreenEncodeSize.alignScreenEncodeDim((int) (cameraWidth * k));
        int h = ScreenEncodeSize.alignScreenEncodeDim((int) (cameraHeight * k));
        // Any rotation that is not a multiple of 180 swaps width and height, so 90 or 270 gives a
        // portrait size for a landscape camera.
        return pipeline.rotation % 180 == 0 ? new int[] {w, h} : new int[] {h, w};
    }

    /**
     * Opens the camera and starts encoding. Without the camera permission, or without a camera, onEvent gets an
     * error event instead.
     */
    public void start() {
        // These early returns leave the pipeline thread running; stop() still ends it.
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            onEvent.invoke(Collections.singletonMap("error", "camera permission missing"));
            return;
        }
        if (cameraId == null) {
            onEvent.invoke(Collections.singletonMap("error", "no camera"));
            return;
        }
        // Order matters: the GL stage must exist before an encoder surface is attached, and its
        // camera surface before onOpened builds the session from it.
        pipeline.post(() -> {
            pipeline.start(cameraWidth, cameraHeight);
            restartEncoder();
            try {
                context.getSystemService(CameraManager.class).openCamera(cameraId, cameraCallback, pipeline.handler);
            } catch (CameraAccessException | SecurityException e) {
                fail("camera open: " + e.getMessage());
            }
        });
    }

    // Pipeline thread: the camera is closed and Dart is told; stop() releases the rest.
    private void fail(String reason) {
        // Can run more than once, from the device and the session; closeCamera then finds nothing
        // to close, and each call sends its own error event.
        WfccDiag.INSTANCE.w(TAG, reason);
        closeCamera();
        onEvent.invoke(Collections.singletonMap("error", reason));
    }

    private void closeCamera() {
        CameraDevice device = camera;
        // Cleared before closing, so a later fail or stop finds nothing to close.
        camera = null;
        if (device != null) {
            device.close();
        }
    }

    /** Changes the encode size cap; the encoder restarts when the size changes. */
    public void setEncodeMaxShortSide(int maxShortSide) {
        pipeline.handler.post(new MultiTaskRunnable(this, maxShortSide, 0));
    }

    /** Turns the encoded image clockwise by this many degrees; the encoder restarts when width and height swap. */
    public void setRotation(int degrees) {
        pipeline.handler.post(new MultiTaskRunnable(pipeline, degrees, 7));
        // The handler runs these in order, so the resize check runs after the task posted just
        // before it.
        pipeline.handler.post(this::restartEncoderIfResized);
    }

    public static void applyEncodeMaxShortSide(AndroidCameraMoqCapture capture, int maxShortSide) {
        // The cap is set first so the resize check measures against it.
        capture.encodeMaxShortSide = maxShortSide;
        capture.restartEncoderIfResized();
    }

    private void restartEncoderIfResized() {
        Encoder current = encoder;
        int[] size = encodeSize();
        // With no encoder (not started, stopped or failed), nothing restarts; the new size applies
        // at the next restartEncoder.
        if (current != null && (current.width != size[0] || current.height != size[1])) {
            restartEncoder();
        }
    }

    // Pipeline thread: the old encoder is released on its own thread once the pipeline no longer draws into it.
    private void restartEncoder() {
        Encoder old = encoder;
        encoder = null;
        // The pipeline stops drawing into the old encoder's surface before that encoder is
        // released, so no frame goes into a released surface.
        pipeline.setEncoderSurface(null, 0, 0);
        if (old != null) {
            old.release();
        }
        // stop() reaches here with stopped set, so it only releases.
        if (stopped) {
            return;
        }
        int[] size = encodeSize();
        try {
            // encoder is set only once the pipeline draws into the new surface; on failure it
            // stays null and nothing is encoded.
            Encoder next = new Encoder(codec, size[0], size[1], bitRate, "wfcc-cam-enc", onEvent);
            pipeline.setEncoderSurface(next.inputSurface, next.width, next.height);
            encoder = next;
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            fail("encoder: " + e.getMessage());
        }
    }

    /** Null detaches the preview at once; a surface is drawn into once it is valid, else the preview stays as it was. */
    public void updatePreviewSurface(Surface surface) {
        // Stored at once, so the field is current before the GL thread attaches the surface.
        previewSurface = surface;
        EndedListener attach = new EndedListener() {
            @Override
            public Object invoke() {
                pipeline.setPreviewSurface(surface);
                return Unit.INSTANCE;
            }
        };
        // Only a non-null surface is wrapped to wait for validity; null goes straight to the
        // pipeline.
        EndedListener whenReady = surface != null ? new CallbackTask2(1, surface, attach) : attach;
        pipeline.post(whenReady::invoke);
    }

    /** Stops the camera and releases it, the encoder and the pipeline; nothing is sent after the queued work. */
    public void stop() {
        pipeline.post(() -> {
            // Set first, so restartEncoder releases without starting another encoder, and a camera
            // opened later is closed in onOpened.
            stopped = true;
            closeCamera();
            restartEncoder();
            pipeline.release();
        });
    }

    /**
     * Runs the waiter once the surface is valid; an invalid surface leaves it waiting.
     */
    public static Object signalSurfaceReady(Surface surface, EndedListener onReady) {
        if (surface != null && surface.isValid()) {
            onReady.invoke();
        }
        return Unit.INSTANCE;
    }

    public static Object logOnWorker(CaptureWorker worker, String message) {
        WfccDiag.INSTANCE.w(TAG, worker.name + ": " + message);
        return Unit.INSTANCE;
    }

    /** Releases an encoder, its input surface and its thread; runs last on that thread. */
    public static void releaseEncoder(MediaCodec codec, Surface inputSurface, HandlerThread thread) {
        try {
            // stop() can throw for an encoder in error or already stopped; release still runs
            // after it.
            codec.stop();
        } catch (IllegalStateException e) {
            WfccDiag.INSTANCE.i(TAG, "encoder stop: " + e.getMessage());
        }
        codec.release();
        if (inputSurface != null) {
            inputSurface.release();
        }
        // quitSafely lets messages already queued on the thread run before it ends.
        thread.quitSafely();
    }

    /**
     * One running encoder fed through its input surface, with its callback thread. Its output goes to onEvent as
     * {data, keyframe, timeUs, width, height}; codec config is kept and sent again at the head of every keyframe,
     * so each keyframe can start a decoder.
     */
    static class Encoder extends MediaCodec.Callback {
        final MediaCodec codec;
        final Surface inputSurface;
        final HandlerThread thread;
        final int width;
        final int height;
        private final ValueCallback onEvent;
        /**
         * Empty until a codec-config buffer arrives; until then keyframes go out without it.
         */
        private byte[] config = new byte[0];

        Encoder(CaptureVideoCodec videoCodec, int width, int height, int bitRate, String threadName,
                ValueCallback onEvent) throws IOException {
            this.width = width;
            this.height = height;
            this.onEvent = onEvent;
            String mime = videoCodec == CaptureVideoCodec.VP9
                    ? MediaFormat.MIMETYPE_VIDEO_VP9 : MediaFormat.MIMETYPE_VIDEO_HEVC;
            MediaFormat format = MediaFormat.createVideoFormat(mime, width, height);
            format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
            format.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            format.setInteger(MediaFormat.KEY_FRAME_RATE, FRAME_RATE);
            format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, KEYFRAME_INTERVAL_S);
            thread = new HandlerThread(threadName);
            thread.start();
            codec = MediaCodec.createEncoderByType(mime);
            // Output callbacks run on this encoder's own thread, so onEvent is called there. The
            // callback is set before configure, as asynchronous mode requires.
            codec.setCallback(this, new Handler(thread.getLooper()));
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            // An input surface can only be made between configure and start.
            inputSurface = codec.createInputSurface();
            codec.start();
            WfccDiag.INSTANCE.i(TAG, "encoder " + mime + " " + width + "x" + height);
        }

        void release() {
            // Queued behind callbacks already waiting on the encoder's thread.
            new Handler(thread.getLooper()).post(new DelayedTask(codec, inputSurface, thread, 1));
        }

        /** Whether an encoded frame is sent; every frame is unless a subclass holds some back. */
        boolean admit(boolean keyframe) {
            return true;
        }

        @Override
        public void onOutputBufferAvailable(@NonNull MediaCodec mc, int index, @NonNull MediaCodec.BufferInfo info) {
            // The data is copied out so the buffer goes back to the codec at once, before onEvent
            // runs.
            ByteBuffer out = mc.getOutputBuffer(index);
            byte[] data = new byte[info.size];
            out.position(info.offset);
            out.get(data);
            mc.releaseOutputBuffer(index, false);
            // Config buffers are kept, not sent; a newer one replaces the older.
            if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                config = data;
                return;
            }
            boolean keyframe = (info.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
            // admit is asked only for frames with data, so a subclass sees only frames that would
            // be sent.
            if (data.length == 0 || !admit(keyframe)) {
                return;
            }
            // E.g. 80 bytes of config and a 12000-byte keyframe go out as 12080 bytes, config
            // first.
            if (keyframe && config.length > 0) {
                byte[] joined = new byte[config.length + data.length];
                System.arraycopy(config, 0, joined, 0, config.length);
                System.arraycopy(data, 0, joined, config.length, data.length);
                data = joined;
            }
            Map<String, Object> event = new HashMap<>();
            event.put("data", data);
            event.put("keyframe", keyframe);
            event.put("timeUs", info.presentationTimeUs);
            event.put("width", width);
            event.put("height", height);
            onEvent.invoke(event);
        }

        @Override
        public void onInputBufferAvailable(@NonNull MediaCodec mc, int index) {
            // Input comes through the surface.
        }

        @Override
        public void onOutputFormatChanged(@NonNull MediaCodec mc, @NonNull MediaFormat format) {
        }

        @Override
        public void onError(@NonNull MediaCodec mc, @NonNull MediaCodec.CodecException e) {
            WfccDiag.INSTANCE.w(TAG, "encoder error: " + e.getMessage());
        }

        /** Asks the encoder for a keyframe next. */
        void requestKeyframe() {
            Bundle parameters = new Bundle();
            parameters.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
            codec.setParameters(parameters);
        }
    }
}
