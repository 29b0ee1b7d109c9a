/*
 * Runs one camera2 camera that shows a live preview in a Flutter texture and can record MPEG-4
 * video with microphone audio. The public methods post their work to a private HandlerThread
 * worker and report back through the mainHandler. open must succeed before startRecord can do
 * anything, because startRecord needs camera, producer and a preview size. open resolves a camera
 * id, picks a preview size near 960x540, waits for the main thread to build the texture producer,
 * then opens the camera and starts a preview-only session. startRecord replaces that session with
 * one that feeds both the preview and a MediaRecorder surface, and stopRecord goes back to preview
 * only.
 */
package org.raldaro.wfcc_native_video;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActionDispatch;
import unnamed.ApiCompat;
import unnamed.BooleanHolder;
import unnamed.CollectionSizes;
import unnamed.Holder;
import unnamed.Lists;
import unnamed.StringUtils;
import unnamed.TextureSource;
import unnamed.SwitchRunnable;
import unnamed.ValueCallback;

/**
 * Camera state is touched on the worker thread, while texture producers and result callbacks run
 * on the main handler; every ValueCallback is delivered through mainHandler. A session the worker
 * waits for calls back on the main handler while the worker waits.
 */
public final class AndroidChatVideoCapture {
    private static final String TAG = "wfcc.chatvid";
    public static final Companion Companion = new Companion();
    private final Context context;
    private final TextureSource textureRegistry;
    final Handler mainHandler;

    private final HandlerThread worker;
    final Handler workerHandler;

    /**
     * Starts true, so an instance that was never opened counts as stopped. open clears it on the
     * calling thread before posting, and close and shutdownAndWait set it on theirs. onOpened
     * reads it on the worker, which is why it is atomic.
     */
    final AtomicBoolean stopped;

    CameraDevice camera;
    CameraCaptureSession session;
    private TextureRegistry.SurfaceProducer producer;

    private MediaRecorder recorder;
    private Surface recorderSurface;
    private String cameraId;
    private String recordPath;
    private boolean recording;
    /**
     * Set on the worker by openOnWorker, and read on the main thread by producer setup and the
     * result map. Both stay 0 until an open has picked a size, and startRecordOnWorker refuses to
     * record in that case.
     */
    int previewW;
    int previewH;

    /**
     * Each instance starts and owns one worker thread, which runs until shutdownAndWait quits it.
     */
    public AndroidChatVideoCapture(Context context, TextureSource textureRegistry, Handler mainHandler) {
        this.context = context;
        this.textureRegistry = textureRegistry;
        this.mainHandler = mainHandler;

        worker = new HandlerThread("wfcc-chat-video");
        worker.start();
        workerHandler = new Handler(worker.getLooper());
        stopped = new AtomicBoolean(true);
    }

    /**
     * done gets null on any failure, or a map with textureId, width and height once the preview
     * runs. A missing CAMERA or RECORD_AUDIO permission, or no resolvable camera, answers null at
     * once on the calling thread instead of through mainHandler.
     */
    public void open(String cameraIdRaw, boolean frontCamera, ValueCallback done) {
        if (!hasPermissions()) {
            done.invoke(null);
            return;
        }

        String resolvedCameraId = resolveCameraId(cameraIdRaw, frontCamera);
        if (resolvedCameraId == null) {
            done.invoke(null);
            return;
        }
        cameraId = resolvedCameraId;
        // Cleared before the post, so a close that comes before onOpened is still seen and the
        // late camera is shut.
        stopped.set(false);

        workerHandler.post(() -> {
            try {
                openOnWorker(resolvedCameraId, done);
            } catch (Exception e) {
                WfccDiag.INSTANCE.i("wfcc.chatvid", "open failed: " + e.getMessage());
                mainHandler.post(() -> done.invoke(null));
            }
        });
    }

    private void openOnWorker(String resolvedCameraId, ValueCallback done) throws CameraAccessException {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics characteristics = manager.getCameraCharacteristics(resolvedCameraId);
        StreamConfigurationMap config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
        // Falls back to 640x480 when the device gives no stream map or no sizes.
        Size previewSize = pickSize(config != null ? config.getOutputSizes(Surface.class) : null, 960, 540);
        previewW = previewSize.getWidth();
        previewH = previewSize.getHeight();

        // These carry the producer and surface from the main-thread lambda back to the worker.
        // They are written before countDown, and the latch makes those writes visible after await
        // returns.
        Holder producerHolder = new Holder();
        Holder surfaceHolder = new Holder();
        // The worker blocks on this latch until the main thread has created the producer and its
        // surface is valid, or producer setup has failed.
        CountDownLatch surfaceReady = new CountDownLatch(1);

        // The texture producer has to be created on the main thread.
        mainHandler.post(() -> {
            try {
                TextureRegistry.SurfaceProducer tp = textureRegistry.createProducer();
                tp.setCallback(new TextureRegistry.SurfaceProducer.Callback() {
                    public void onSurfaceAvailable() {
                        try {
                            Surface surface = tp.getSurface();
                            surfaceHolder.value = surface != null && surface.isValid() ? surface : null;
                        } finally {
                            surfaceReady.countDown();
                        }
                    }

                    public void onSurfaceDestroyed() {
                        surfaceHolder.value = null;
                    }
                });
                // The size is set before the first surface is read, so the surface matches the
                // chosen preview size.
                tp.setSize(previewW, previewH);
                producer = tp;
                producerHolder.value = tp;
                // The first surface comes with the producer; the callback only tells of later ones.
                Surface first = tp.getSurface();
                if (first != null && first.isValid()) {
                    surfaceHolder.value = first;
                    surfaceReady.countDown();
                }
            } catch (Exception e) {
                WfccDiag.INSTANCE.i("wfcc.chatvid", "preview surface init failed: " + e.getMessage());
                surfaceReady.countDown();
            }
        });

        try {
            // The timeout result and any interrupt are ignored. After 5 seconds without a surface
            // the holders are still null, and the failure branch below runs.
            surfaceReady.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }

        Surface preview = (Surface) surfaceHolder.value;
        TextureRegistry.SurfaceProducer targetProducer = (TextureRegistry.SurfaceProducer) producerHolder.value;

        if (preview == null || !preview.isValid() || targetProducer == null) {
            WfccDiag.INSTANCE.i("wfcc.chatvid", "preview surface unavailable");
            // The producer is released on the main thread, where it was created.
            mainHandler.post(() -> {
                if (producer != null) {
                    producer.release();
                }
                producer = null;
                done.invoke(null);
            });
            return;
        }

        try {
            // Camera callbacks run on workerHandler, so camera is assigned and cleared only on the
            // worker.
            manager.openCamera(resolvedCameraId, new CameraDevice.StateCallback() {
                public void onOpened(CameraDevice cameraOpened) {
                    // A close or shutdown queued while the open was pending has already torn
                    // down; the late camera is closed and the open answered as failed.
                    if (stopped.get()) {
                        cameraOpened.close();
                        mainHandler.post(() -> done.invoke(null));
                        return;
                    }
                    camera = cameraOpened;
                    createPreviewSession(cameraOpened, preview, targetProducer, done, workerHandler);
                }

                public void onDisconnected(CameraDevice cameraOpened) {
                    cameraOpened.close();
                    // Once opened, the preview session answers the open, so only an earlier
                    // disconnect does.
                    if (camera == null) {
                        mainHandler.post(() -> done.invoke(null));
                    }
                    camera = null;
                }

                public void onError(CameraDevice cameraOpened, int error) {
                    cameraOpened.close();
                    camera = null;
                    mainHandler.post(() -> done.invoke(null));
                }
            }, workerHandler);
        } catch (SecurityException e) {
            WfccDiag.INSTANCE.i("wfcc.chatvid", "openCamera permission denied: " + e.getMessage());
            mainHandler.post(() -> done.invoke(null));
        } catch (Exception e) {
            WfccDiag.INSTANCE.i("wfcc.chatvid", "openCamera failed: " + e.getMessage());
            mainHandler.post(() -> done.invoke(null));
        }
    }

    /**
     * done gets true only once the record session is configured, its repeating request is set and
     * the recorder has started. It gets false for every other outcome, including an exception.
     */
    public void startRecord(String path, ValueCallback done) {
        workerHandler.post(() -> {
            try {
                boolean result = startRecordOnWorker(path);
                mainHandler.post(() -> done.invoke(result));
            } catch (Exception e) {
                WfccDiag.INSTANCE.i("wfcc.chatvid", "startRecord failed: " + e.getMessage());
                mainHandler.post(() -> done.invoke(Boolean.FALSE));
            }
        });
    }

    public void stopRecord(ValueCallback done) {
        workerHandler.post(() -> {
            // The path is read before stopping because stopRecordOnWorker calls releaseRecording;
            // done receives it even when stopping throws, and null when nothing was recording.
            String savedPath = recording ? recordPath : null;
            try {
                stopRecordOnWorker();
            } catch (Exception e) {
                WfccDiag.INSTANCE.i("wfcc.chatvid", "stopRecord failed: " + e.getMessage());
            }
            mainHandler.post(() -> done.invoke(savedPath));
        });
    }

    /**
     * Marks the capture stopped at once and queues teardown on the worker, without waiting for it.
     */
    public void close() {
        stopped.set(true);
        workerHandler.post(new SwitchRunnable(1, this));
    }

    public void shutdown() {
        shutdownAndWait();
    }

    /**
     * Blocks the caller up to 3 seconds while closeSafely runs on the worker. quitSafely then lets
     * queued messages finish and ends the thread, so later posts to workerHandler do not run and
     * the instance cannot be opened again.
     */
    public void shutdownAndWait() {
        stopped.set(true);
        CountDownLatch done = new CountDownLatch(1);
        workerHandler.post(() -> {
            try {
                closeSafely();
            } catch (Exception ignored) {
            } finally {
                done.countDown();
            }
        });
        try {
            done.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException ignored) {
        }
        worker.quitSafely();
    }

    /**
     * callbackHandler picks the thread for session callbacks. openOnWorker passes the worker;
     * stopRecordOnWorker passes mainHandler because the worker is blocked waiting. Frame callbacks
     * always go to workerHandler.
     */
    void createPreviewSession(CameraDevice cameraReady, Surface preview, TextureRegistry.SurfaceProducer targetProducer, ValueCallback done, Handler callbackHandler) {
        createCaptureSessionCompat(cameraReady, Lists.singletonList(preview), callbackHandler, new CameraCaptureSession.StateCallback() {
            public void onConfigured(CameraCaptureSession configuredSession) {
                session = configuredSession;
                try {
                    CaptureRequest.Builder builder = cameraReady.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
                    builder.addTarget(preview);
                    // Lets auto-exposure vary the frame rate between 15 and 30 fps.
                    builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<Integer>(15, 30));
                    CaptureRequest request = builder.build();

                    // PreviewFrameCallback asks the texture for a new frame after each completed
                    // capture.
                    configuredSession.setRepeatingRequest(request,
                            new PreviewFrameCallback(AndroidChatVideoCapture.this, targetProducer), workerHandler);

                    // This map is the success value that open's done receives.
                    Map<String, Object> info = new HashMap<>();
                    info.put("textureId", targetProducer.id());
                    info.put("width", previewW);
                    info.put("height", previewH);
                    mainHandler.post(() -> done.invoke(info));
                } catch (Exception e) {
                    WfccDiag.INSTANCE.i("wfcc.chatvid", "repeating request failed: " + e.getMessage());
                    mainHandler.post(() -> done.invoke(null));
                }
            }

            public void onConfigureFailed(CameraCaptureSession failedSession) {
                WfccDiag.INSTANCE.i("wfcc.chatvid", "preview session configure failed");
                mainHandler.post(() -> done.invoke(null));
            }
        });
    }

    private void createCaptureSessionCompat(CameraDevice cameraReady, List surfaces, Handler callbackHandler,
                                             CameraCaptureSession.StateCallback callback) {
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                // SessionConfiguration exists from API 28; the executor forwards callbacks to
                // callbackHandler so both branches deliver them on the same thread.
                List configs = new ArrayList<OutputConfiguration>(CollectionSizes.sizeOrDefault(surfaces, 10));
                for (Object output : surfaces) {
                    configs.add(new OutputConfiguration((Surface) output));
                }
                // Posting each runnable to callbackHandler makes callbacks on API 28 and above
                // land on the same thread as the older overload.
                Executor executor = runnable -> callbackHandler.post(runnable);
                SessionConfiguration sessionConfig =
                        new SessionConfiguration(SessionConfiguration.SESSION_REGULAR, configs, executor, callback);
                cameraReady.createCaptureSession(sessionConfig);
            } else {
                cameraReady.createCaptureSession(surfaces, callback, callbackHandler);
            }
        } catch (Throwable t) {
            // CameraAccessException and other checked exceptions leave unchecked, so callers only
            // need a catch of Exception.
            throw sneakyThrow(t);
        }
    }

    /**
     * Each step has its own try, so a failing stopRepeating still lets close run. session is
     * nulled in every case.
     */
    private void stopSession() {
        try {
            if (session != null) {
                session.stopRepeating();
            }
        } catch (Exception ignored) {
        }
        try {
            if (session != null) {
                session.close();
            }
        } catch (Exception ignored) {
        }
        session = null;
    }

    /**
     * Returns false without side effects when already recording, or when there is no camera,
     * preview size or producer.
     */
    private boolean startRecordOnWorker(String path) {
        if (recording || camera == null || previewW <= 0 || previewH <= 0 || producer == null) {
            return false;
        }
        // The producer's current surface is reused as the preview target of the two-surface
        // session.
        Surface surface = producer.getSurface();
        Surface preview = surface != null && surface.isValid() ? surface : null;
        if (preview == null) {
            return false;
        }
        // Clears any leftover recorder before a new one is built.
        releaseRecording();
        recordPath = path;
        // From API 31 the recorder is built through ApiCompat with the context; older levels use
        // the no-argument constructor.
        MediaRecorder mediaRecorder = Build.VERSION.SDK_INT >= 31
                ? ApiCompat.newMediaRecorder(context)
                : new MediaRecorder();
        try {
            // MediaRecorder requires this order: sources, then output format, then encoders, sizes
            // and rates, then output file, and prepare last.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            // HEVC is used when any encoder on the device lists video/hevc; otherwise H.264.
            mediaRecorder.setVideoEncoder(canEncodeHevc()
                    ? MediaRecorder.VideoEncoder.HEVC
                    : MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // The recording uses the preview size, so one capture request can drive both surfaces.
            mediaRecorder.setVideoSize(previewW, previewH);
            mediaRecorder.setVideoFrameRate(24);
            // 2,000,000 bit/s video, with AAC audio at 128,000 bit/s and 44,100 Hz.
            mediaRecorder.setVideoEncodingBitRate(2000000);
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setOutputFile(path);
            mediaRecorder.prepare();

            // With a SURFACE video source, the input surface exists only after prepare.
            Surface recSurface = mediaRecorder.getSurface();
            recorder = mediaRecorder;
            recorderSurface = recSurface;
            // The preview-only session is stopped and closed before the preview-plus-recorder
            // session replaces it.
            stopSession();

            CountDownLatch ready = new CountDownLatch(1);
            BooleanHolder recordingStarted = new BooleanHolder();
            CameraDevice cameraReady = camera;
            List surfaces = Lists.listOf(new Surface[]{preview, recSurface});
            createCaptureSessionCompat(cameraReady, surfaces, mainHandler, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession cameraConfiguredSession) {
                    session = cameraConfiguredSession;
                    try {
                        CaptureRequest.Builder builder = cameraReady.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                        builder.addTarget(preview);
                        builder.addTarget(recSurface);
                        builder.set(CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE, new Range<Integer>(15, 30));
                        cameraConfiguredSession.setRepeatingRequest(builder.build(), null, workerHandler);
                        // The recorder starts only after the repeating request targets its
                        // surface, so frames reach it from the start.
                        mediaRecorder.start();
                        recording = true;
                        recordingStarted.value = true;
                    } catch (Exception e) {
                        WfccDiag.INSTANCE.i("wfcc.chatvid", "record session failed: " + e.getMessage());
                    } finally {
                        ready.countDown();
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession cameraFailedSession) {
                    WfccDiag.INSTANCE.i("wfcc.chatvid", "record session configure failed");
                    ready.countDown();
                }
            });
            // The worker waits here, so the session callback comes on the main thread; a session
            // not configured within 5 seconds leaves recordingStarted false.
            ready.await(5, TimeUnit.SECONDS);
            if (!recordingStarted.value) {
                releaseRecording();
            }
            return recordingStarted.value;
        } catch (Exception e) {
            WfccDiag.INSTANCE.i("wfcc.chatvid", "MediaRecorder prepare failed: " + e.getMessage());
            releaseRecording();
            return false;
        }
    }

    /**
     * Scans the regular codec list for an encoder that lists video/hevc. Any exception counts as
     * not supported.
     */
    private boolean canEncodeHevc() {
        try {
            MediaCodecInfo[] infos = new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos();
            for (MediaCodecInfo info : infos) {
                if (!info.isEncoder()) continue;
                String[] types = info.getSupportedTypes();
                if (ArraysKt.contains(types, "video/hevc")) {
                    return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Stops and releases the recorder, then rebuilds a preview-only session while the worker waits
     * up to 5 seconds. Returns true when a non-empty recordPath was set, and false when nothing
     * was recording.
     */
    private boolean stopRecordOnWorker() throws InterruptedException {
        if (!recording) {
            return false;
        }
        try {
            if (recorder != null) {
                // stop throws a RuntimeException when no valid data was recorded, for example
                // right after start. It is logged, and release still runs.
                recorder.stop();
            }
        } catch (Exception e) {
            WfccDiag.INSTANCE.i("wfcc.chatvid", "MediaRecorder stop: " + e.getMessage());
        }
        releaseRecording();

        Surface surface = producer != null ? producer.getSurface() : null;
        Surface preview = surface != null && surface.isValid() ? surface : null;
        CameraDevice cameraReady = camera;
        TextureRegistry.SurfaceProducer producerReady = producer;
        if (preview != null && cameraReady != null && producerReady != null) {
            stopSession();
            CountDownLatch ready = new CountDownLatch(1);
            // The session callbacks go to mainHandler because the worker blocks on ready. If the
            // camera, a valid surface or the producer is missing, no preview session is rebuilt.
            createPreviewSession(cameraReady, preview, producerReady, new ActionDispatch(2, ready), mainHandler);
            ready.await(5, TimeUnit.SECONDS);
        }
        return recordPath != null && recordPath.length() != 0;
    }

    /**
     * Can be called with no recorder. recording is cleared first, and reset and release are
     * guarded separately so one failing does not skip the other.
     */
    private void releaseRecording() {
        recording = false;
        try {
            if (recorder != null) recorder.reset();
        } catch (Exception ignored) {
        }
        try {
            if (recorder != null) recorder.release();
        } catch (Exception ignored) {
        }
        recorder = null;
        if (recorderSurface != null) recorderSurface.release();
        recorderSurface = null;
    }

    /**
     * Tears down in dependency order: recording, then session, then camera, then producer. An
     * exception skips the remaining steps because they share one try.
     */
    private void closeSafely() {
        try {
            releaseRecording();
            stopSession();
            if (camera != null) {
                camera.close();
            }
            camera = null;
            if (producer != null) {
                producer.release();
            }
            producer = null;
        } catch (Exception ignored) {
        }
    }

    public static void closeSafely(AndroidChatVideoCapture capture) {
        capture.closeSafely();
    }

    /**
     * Counts down the latch, ignores result, and returns kotlin's Unit.
     */
    public static Object releaseLatchAndReturnUnit(CountDownLatch ready, Map result) {
        ready.countDown();
        return Unit.INSTANCE;
    }

    /**
     * Tried in order: a trimmed all-digit id in the list, an exact match with any listed id, the
     * first front-facing lens when frontCamera is set, and otherwise the first listed id. For
     * example, " 1 " becomes "1", which is returned if listed; an unknown "x" with frontCamera set
     * gives the first LENS_FACING_FRONT id.
     */
    private String resolveCameraId(String requested, boolean frontCamera) {
        try {
            String target = StringUtils.trim(requested).toString();
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            Pattern numeric = Pattern.compile("^\\d+$");
            if (numeric.matcher(target).matches()) {
                String[] ids = manager.getCameraIdList();
                if (ArraysKt.contains(ids, target)) {
                    return target;
                }
            }

            String[] ids = manager.getCameraIdList();
            for (String id : ids) {
                if (Intrinsics.areEqual(id, target)) {
                    return id;
                }
            }

            if (frontCamera) {
                String[] candidates = manager.getCameraIdList();
                for (String id : candidates) {
                    CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                    Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                        return id;
                    }
                }
            }

            String[] fallbackIds = manager.getCameraIdList();
            // An empty id list gives null, and open then answers null.
            return fallbackIds.length == 0 ? null : fallbackIds[0];
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Scores each size by |w-960|+|h-540| and keeps the first lowest score, since the comparison
     * is strict. For example, 960x544 scores 4 and beats 1280x720 at 500 and 640x480 at 380.
     */
    private Size pickSize(Size[] sizes, int targetW, int targetH) {
        if (sizes == null || sizes.length == 0) {
            return new Size(640, 480);
        }
        Size best = sizes[0];
        int bestScore = Integer.MAX_VALUE;
        for (Size size : sizes) {
            int score = Math.abs(size.getWidth() - targetW) + Math.abs(size.getHeight() - targetH);
            if (score < bestScore) {
                bestScore = score;
                best = size;
            }
        }
        return best;
    }

    /**
     * Recording captures microphone audio, so both permissions are required before open does
     * anything.
     */
    private boolean hasPermissions() {
        boolean cam = context.checkSelfPermission(Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
        boolean mic = context.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
        return cam && mic;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
