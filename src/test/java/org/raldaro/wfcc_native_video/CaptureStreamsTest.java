/*
 * Drives the camera and screen capture streams end to end through the Console harness: a listen
 * command starts a capture, the test stands in for the GPU by writing one-byte frames straight
 * into the capturing encoder, and the printed event lines show what reached Dart. Every encoder
 * the plugin configures is a Robolectric shadow that copies input to output and logs its mime and
 * size into configured, so resizes and rotations can be checked as a sequence of configure calls.
 * Helpers poll the console until background threads catch up, and events() clears the printed log,
 * so each read sees only lines printed since the previous read.
 */
package org.raldaro.wfcc_native_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.media.projection.IMediaProjection;
import android.media.projection.IMediaProjectionCallback;
import android.media.projection.MediaProjectionManager;
import android.os.Binder;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

import com.raldaro.frontend.Console;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowMediaCodec;

/**
 * The camera and screen streams from the start command. No GPU or compositor runs here, so the test plays them:
 * it writes frames into the encoder the capture drew into, and the encoder's output must come out as events.
 */
@RunWith(RobolectricTestRunner.class)
public class CaptureStreamsTest {
    /**
     * Stands in for the host app: commands go in as text lines, and everything the plugin sends
     * back is collected as JSON objects in printed.
     */
    private final Console console = new Console();
    private final Context context = RuntimeEnvironment.getApplication();
    // Each encoder configured, as mime and size; the shadow encoder hands its input on as output.
    private final List<String> configured = Collections.synchronizedList(new ArrayList<>());

    @Before
    public void start() {
        // One codec shared by the HEVC and VP9 encoders: whatever is queued as input comes out
        // unchanged, so an event's data is exactly the bytes drawFrame wrote.
        ShadowMediaCodec.CodecConfig.Codec copy = new ShadowMediaCodec.CodecConfig.Codec() {
            @Override
            public void process(ByteBuffer in, ByteBuffer out) {
                out.put(in);
            }

            @Override
            public void onConfigured(MediaFormat format, Surface surface, MediaCrypto crypto, int flags) {
                // Records entries such as "video/x-vnd.on2.vp9 848x480"; each configure call adds
                // one, so a reconfigure after a resize or rotation shows as a new entry rather
                // than replacing the old one.
                configured.add(format.getString(MediaFormat.KEY_MIME) + " " + format.getInteger(MediaFormat.KEY_WIDTH)
                        + "x" + format.getInteger(MediaFormat.KEY_HEIGHT));
            }
        };
        // The two ints are the shadow's input and output buffer sizes, 64 bytes each, well above
        // the single byte each drawn frame takes.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_HEVC, new ShadowMediaCodec.CodecConfig(64, 64, copy));
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_VP9, new ShadowMediaCodec.CodecConfig(64, 64, copy));
        // The encoders are registered first, so they already exist when the plugin looks one up on
        // a later listen.
        console.start();
    }

    @After
    public void stop() {
        // Takes the console's activity through pause, stop and destroy so each test ends with its
        // host torn down.
        console.controller.pause().stop().destroy();
    }

    private WfccNativeVideoPlugin plugin() {
        // Finds the registered plugin instance among the engine's plugins so tests can read its
        // capture state; a missing registration fails the test instead of yielding null.
        for (Object plugin : console.controller.get().getFlutterEngine().plugins) {
            if (plugin instanceof WfccNativeVideoPlugin) {
                return (WfccNativeVideoPlugin) plugin;
            }
        }
        throw new AssertionError("plugin not registered");
    }

    private void await(BooleanSupplier done) throws Exception {
        // The condition is checked before each wait, so one already true returns at once;
        // otherwise up to 250 rounds of a 20 ms sleep plus a settle, about five seconds, before
        // the final assert fails.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            console.settle();
        }
        assertTrue(done.getAsBoolean());
    }

    // The frame the GPU would have drawn into the encoder's input surface; returns once the encoder's thread has
    // handled the output.
    private static void drawFrame(AndroidCameraMoqCapture.Encoder encoder, int value, int flags) throws Exception {
        // Writes the frame's value into input buffer 0 and queues it with a presentation time of
        // value × 1000 µs, e.g. 7000 µs for frame 7; the shadow codec then copies it to an output
        // buffer.
        encoder.codec.getInputBuffer(0).put(new byte[] {(byte) value});
        encoder.codec.queueInputBuffer(0, 0, 1, value * 1000L, flags);
        // The countdown is posted to the encoder thread's looper, which runs messages in the order
        // posted, so it fires only after work already queued there; five seconds bound the wait.
        CountDownLatch handled = new CountDownLatch(1);
        new Handler(encoder.thread.getLooper()).post(handled::countDown);
        assertTrue(handled.await(5, TimeUnit.SECONDS));
    }

    private List<JSONObject> events(String channel) {
        List<JSONObject> events = new ArrayList<>();
        // Keeps only the data object of each line on the given channel.
        for (JSONObject line : console.printed) {
            if (channel.equals(line.optString("event"))) {
                events.add(line.optJSONObject("data"));
            }
        }
        // Clears the whole log, other channels included, so the next call starts from lines
        // printed after this one.
        console.printed.clear();
        return events;
    }

    @Test
    public void cameraFramesAreEncodedAtTheCappedTurnedSizeUntilCancel() throws Exception {
        // Camera permission is granted and one front-facing camera is registered as id "1", the
        // only camera the capture can find.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        ((ShadowCameraManager) Shadow.extract(context.getSystemService(CameraManager.class))).addCamera("1", front);

        console.command("listen wfcc_native_video/camera {\"codec\":\"vp9\",\"maxShortSide\":480}");
        console.settle();
        AndroidCameraMoqCapture capture = plugin().getCamCapture();
        // The camera and the encoder are set asynchronously, so poll until both exist.
        await(() -> capture.camera != null && capture.encoder != null);
        // 1280x720 (no sizes listed) with its short side capped at 480, aligned to 16.
        JSONObject started = events("wfcc_native_video/camera").get(0);
        // 1280 × 480 / 720 = 853.3, which aligns down to 848; the height is the cap itself, 480.
        assertEquals("vp9 848x480", "vp9 " + started.getInt("width") + "x" + started.getInt("height"));
        assertTrue(started.has("textureId"));
        assertTrue(capture.previewSurface.isValid());
        // Because the events() call above cleared the started line, the first camera event after
        // this draw is the frame, with data [7] and keyframe true.
        drawFrame(capture.encoder, 7, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        console.settle();
        JSONObject frame = events("wfcc_native_video/camera").get(0);
        assertEquals("[7]", frame.getJSONArray("data").toString());
        assertTrue(frame.getBoolean("keyframe"));

        // Each change reconfigures the encoder: 1280 × 240 / 720 = 426.7 aligns down to 416,
        // giving 416x240, and the 90° rotation then swaps it to 240x416, three configure calls in
        // all.
        console.command("call wfcc_native_video/methods cameraSetMaxShortSide {\"maxShortSide\":240}");
        console.command("call wfcc_native_video/methods cameraSetRotation {\"rotation\":90}");
        await(() -> configured.size() == 3);
        assertEquals("[video/x-vnd.on2.vp9 848x480, video/x-vnd.on2.vp9 416x240, video/x-vnd.on2.vp9 240x416]",
                configured.toString());

        // The camera and the encoder thread are read before cancelling, while the capture still
        // holds them.
        CameraDevice camera = capture.camera;
        HandlerThread encoderThread = capture.encoder.thread;
        console.command("cancel wfcc_native_video/camera");
        // Cancel ends with the encoder thread exiting; by then the camera is closed, so creating a
        // request throws, and the plugin holds no camera capture.
        await(() -> !encoderThread.isAlive());
        assertThrows(IllegalStateException.class, () -> camera.createCaptureRequest(CameraDevice.TEMPLATE_RECORD));
        assertNull(capture.previewSurface);
        assertNull(plugin().getCamCapture());
    }

    @Test
    public void screenIsAskedForOnceEncodedWithFramesInFlightBoundedAndEndsWithTheProjection() throws Exception {
        // The shadow NotificationManager's count shows whether the foreground service's
        // notification is up.
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        List<IMediaProjectionCallback> projectionCallbacks = new ArrayList<>();
        List<Integer> notificationsAtProjection = new ArrayList<>();
        // A projection whose start call records the callback it is given and how many
        // notifications were showing at that moment; every method answers TRUE, 0 or null by its
        // return type, so other calls the platform makes do nothing.
        IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IMediaProjection.class}, (proxy, method, args) -> {
                    if (method.getName().equals("start")) {
                        projectionCallbacks.add((IMediaProjectionCallback) args[0]);
                        notificationsAtProjection.add(shadowOf(notifications).size());
                    }
                    return method.getReturnType() == boolean.class ? Boolean.TRUE
                            : method.getReturnType() == int.class ? (Object) 0 : null;
                });
        // Attaching the proxy as the token's local interface lets MediaProjectionManager turn the
        // result intent's token back into this proxy without any IPC.
        Binder token = new Binder();
        token.attachInterface(projection, IMediaProjection.class.getName());

        String listen = "listen wfcc_native_video/screen {\"maxLongEdge\":400,\"maxShortEdge\":240}";
        console.command(listen);
        console.settle();
        // Plays the user accepting the capture dialog: the activity receives RESULT_OK for the
        // consent intent, with the projection token as extra.
        Intent consent = context.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        shadowOf(console.controller.get()).receiveResult(consent, Activity.RESULT_OK,
                new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token));
        // Settling lets the plugin take the projection and configure the HEVC encoder: 320x470
        // scales by min(240/320, 400/470) = 0.75 to 240x352.5, kept as 240x352.
        console.settle();
        // The foreground service's notification was up before the projection was taken.
        assertEquals("[1]", notificationsAtProjection.toString());
        // The 320x470 screen fitted into 240 by 400.
        assertEquals("[video/hevc 240x352]", configured.toString());

        AndroidScreenMoqCapture capture = plugin().getScreenCapture();
        // Lines printed so far are dropped so only frame events are counted below.
        console.printed.clear();
        // Frames 1 to 5 go out with no settle in between, so none reaches Dart: 1, 2 and 3 fill
        // the three in-flight slots, and 4 and 5 are dropped.
        for (int i = 1; i <= 5; i++) {
            drawFrame(capture.encoder, i, i == 1 ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0);
        }
        // Only three are in flight before Dart gets any; after a drop the next frame sent is a keyframe.
        drawFrame(capture.encoder, 6, 0);
        // Frame 6 was dropped too; this settle delivers 1 to 3 and frees the slots, yet 7 is still
        // dropped as a delta after a drop, and only keyframe 8 goes out.
        console.settle();
        drawFrame(capture.encoder, 7, 0);
        drawFrame(capture.encoder, 8, MediaCodec.BUFFER_FLAG_KEY_FRAME);
        console.settle();
        List<Object> sent = new ArrayList<>();
        for (JSONObject event : events("wfcc_native_video/screen")) {
            sent.add(event.getJSONArray("data").getInt(0));
        }
        assertEquals("[1, 2, 3, 8]", sent.toString());
        // Every frame sent was delivered, so the plugin's in-flight counter is back to 0.
        assertEquals(0, plugin().getScreenFramesPending().get());

        // Read before cancel, while the capture still holds its encoder.
        HandlerThread encoderThread = capture.encoder.thread;
        console.command("cancel wfcc_native_video/screen");
        await(() -> !encoderThread.isAlive());
        // A second listen after cancel reuses the projection already granted: no consent activity
        // is started, the encoder is configured a second time, and the projection's start was
        // called only once.
        console.command(listen);
        console.settle();
        for (JSONObject line : console.printed) {
            assertFalse(line.toString(), line.has("startedActivity"));
        }
        assertEquals(2, configured.size());
        assertEquals(1, projectionCallbacks.size());

        // The system ending the projection is played by calling the callback it registered; the
        // stream then sends an ended event, the notification goes away and the plugin drops its
        // screen capture.
        projectionCallbacks.get(0).onStop();
        console.settle();
        assertEquals("{\"ended\":true}", events("wfcc_native_video/screen").get(0).toString());
        console.settle();
        assertEquals(0, shadowOf(notifications).size());
        assertNull(plugin().getScreenCapture());
    }
}
