/*
 * Plays the Dart side of MainActivity from a line-based console. start builds the activity and
 * installs a Dart receiver that prints what the app sends to Dart. command turns one line into a
 * channel call, an intent, a broadcast, a key or back gesture, a dialog answer or a fake device
 * event. settle runs the main looper and plays Android's part for services and activities the app
 * started. All output goes through print into printed, which tests read; it reaches stdout only
 * under run. run sets up the fake device, and optionally the store, before start.
 */
package com.raldaro.frontend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaScannerConnection;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;

import unnamed.CallCodec;
import unnamed.DartExecutor;
import unnamed.MessageCodecImpl;
import unnamed.MethodCall;

/**
 * The start: MainActivity under Robolectric, with this console playing the Dart side. Each input line is one
 * command; every reply, error and event is printed as one line of JSON.
 *
 * <pre>
 * call &lt;channel&gt; &lt;method&gt; [json args]    call &lt;channel&gt; [json]    listen &lt;channel&gt; [json args]
 * cancel &lt;channel&gt;    intent &lt;action&gt; [uri] [json extras]    broadcast &lt;action&gt; [json extras]
 * key &lt;keycode&gt; [handled]    back start|progress &lt;0..1&gt;|commit|cancel    wait &lt;ms&gt;
 * grant|deny &lt;permission&gt;...    result ok|cancel    sensor proximity &lt;cm&gt;    audio-device car on|off
 * speech &lt;text&gt;    speech-error &lt;code&gt;
 * </pre>
 * A call with no method, whose arguments open with '[' or '{', is a message on a message channel (Pigeon's): the value
 * is sent as it is and the reply printed as "message". The
 * Dart side reports each key event unhandled unless the key command says "handled".
 * Extras are strings, numbers and booleans; "type" sets the MIME type, and android.intent.extra.STREAM takes a URI
 * or a list of URIs.
 * The console also plays the user at system dialogs (grant, deny, result) and the device the start command runs on
 * (see device()); the start option "referrer &lt;string&gt;" plays a Play Store serving that install referrer.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    /**
     * Holds every line print produced, in order, whether or not it was echoed.
     * BackgroundUploadsTest polls it for events and replies.
     */
    public final List<JSONObject> printed = new ArrayList<>();
    /**
     * Maps each started service's class name to its controller. Repeated start requests reach the
     * same instance until the service stops itself.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    public ActivityController<MainActivity> controller;
    private DartExecutor dart;
    /**
     * Set only by run, so tests that call start directly collect lines without writing to stdout.
     */
    private boolean echo;
    /**
     * Set by each key command and returned to the app when it sends a flutter/keyevent message.
     */
    private boolean keysHandled;
    /**
     * Remembers the last request already answered, so a later grant or deny does not answer the
     * same request twice.
     */
    private ShadowActivity.PermissionsRequest answeredPermissions;
    private Sensor proximity;
    /**
     * The one Bluetooth SCO output device that the audio-device command adds and removes.
     */
    private final AudioDeviceInfo car = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO)
            .build();

    public static void main(String[] args) {
        // "referrer <string>": a Play Store that serves this install referrer. The test runs in Robolectric's
        // class loader, so the option reaches it as a system property.
        if (args.length > 1 && args[0].equals("referrer")) {
            System.setProperty("console.referrer", args[1]);
        }
        // Exits with code 0 only when the run test passes, so a calling script can detect failure.
        System.exit(JUnitCore.runClasses(Console.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Echo is on only in this interactive path.
        echo = true;
        device();
        if (System.getProperty("console.referrer") != null) {
            playStore(System.getProperty("console.referrer"));
        }
        start();
        print(json("started", MainActivity.class.getName(), "filesDir", controller.get().getFilesDir(),
                "cacheDir", controller.get().getCacheDir()));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        // Reads lines until input ends. Blank lines skip the command but still settle. An
        // exception from one command is printed as consoleError, and the session continues.
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.trim().isEmpty()) {
                try {
                    command(line.trim());
                } catch (Exception e) {
                    print(new JSONObject().put("consoleError", String.valueOf(e)));
                }
            }
            settle();
        }
        // Takes the activity through pause, stop and destroy once input ends.
        controller.pause().stop().destroy();
    }

    public MainActivity start() {
        // setup takes the activity through create, start, resume and visible before the Dart
        // executor is taken.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        dart = controller.get().getFlutterEngine().dartExecutor;
        // Event channels send envelopes; a method call from the app has no Dart handler here and gets a null reply.
        dart.dartReceiver = (channel, message, reply) -> {
            Object decoded = decode(message);
            // Key events are answered with the handled flag from the last key command. That flag
            // decides whether the activity reports the key as consumed.
            if (channel.equals("flutter/keyevent")) {
                print(json("keyEvent", ((Map<?, ?>) decoded).get("type"), "keyCode", ((Map<?, ?>) decoded).get("keyCode")));
                reply.reply(MessageCodecImpl.INSTANCE.encode(json("handled", keysHandled)));
                return;
            }
            // A decoded map is a method call from the app to Dart. It is printed and, when a reply
            // is expected, answered with null.
            if (decoded instanceof Map) {
                print(json("dartCall", channel, "method", ((Map<?, ?>) decoded).get("method"), "args",
                        ((Map<?, ?>) decoded).get("args")));
                if (reply != null) {
                    reply.reply(null);
                }
                return;
            }
            // Any other message is read as an event envelope. A single element is the event data;
            // any other length is printed whole as an error.
            List<?> envelope = (List<?>) decoded;
            print(json("event", channel, envelope.size() == 1 ? "data" : "error",
                    envelope.size() == 1 ? envelope.get(0) : envelope));
        };
        settle();
        return controller.get();
    }

    public void command(String line) throws Exception {
        // parts splits the line into at most four words and head into at most three, so the last
        // piece of each keeps its spaces. For example, call ch m {"a": 1} gives parts[3] = {"a":
        // 1} and head[2] = m {"a": 1}.
        String[] parts = line.split("\\s+", 4);
        String[] head = line.split("\\s+", 3);
        // Everything after the command's second word: a call's message, a listen's arguments, a broadcast's extras.
        String rest = head.length > 2 ? head[2] : null;
        switch (parts[0]) {
            case "call":
                // A message-channel send is chosen when there is no third word, or when it opens
                // with [ or {. Otherwise the third word is the method name and the optional fourth
                // its JSON arguments.
                if (rest == null || rest.startsWith("[") || rest.startsWith("{")) {
                    send(parts[1], rest == null ? null : parse(rest));
                } else {
                    call(parts[1], parts[2], parts.length > 3 ? parse(parts[3]) : null);
                }
                break;
            case "listen":
            case "cancel":
                // listen and cancel go out as method calls named after the command word. Their
                // arguments are everything after the channel.
                call(parts[1], parts[0], rest == null ? null : parse(rest));
                break;
            case "intent": {
                Intent intent = new Intent(parts[1]);
                String extras = null;
                // JSON directly after the action means extras only. Otherwise the third word is a
                // data URI and the fourth holds optional extras.
                if (rest != null && rest.startsWith("{")) {
                    extras = rest;
                } else if (rest != null) {
                    intent.setData(Uri.parse(parts[2]));
                    extras = parts.length > 3 ? parts[3] : null;
                }
                putExtras(intent, extras);
                // Delivers the intent to the running activity as a new intent, not as a fresh
                // launch.
                controller.newIntent(intent);
                break;
            }
            case "broadcast": {
                Intent intent = new Intent(parts[1]);
                putExtras(intent, rest);
                RuntimeEnvironment.getApplication().sendBroadcast(intent);
                break;
            }
            case "key": {
                int code = Integer.parseInt(parts[1]);
                // Each key command sends a down event and then an up event. The printed handled is
                // true only if the activity handled both.
                keysHandled = parts.length > 2 && parts[2].equals("handled");
                boolean down = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
                boolean up = controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
                print(json("key", code, "handled", down && up));
                break;
            }
            case "back": {
                // Uses the activity's registered back callback. Any word other than start,
                // progress or commit cancels the gesture.
                OnBackAnimationCallback back = controller.get().backCallback;
                switch (parts[1]) {
                    case "start":
                        back.onBackStarted(new BackEvent(0f, 0f, 0f, BackEvent.EDGE_LEFT));
                        break;
                    case "progress":
                        // The given value, from 0 to 1, is the BackEvent progress, with the swipe
                        // starting from the left edge.
                        back.onBackProgressed(new BackEvent(0f, 0f, Float.parseFloat(parts[2]), BackEvent.EDGE_LEFT));
                        break;
                    case "commit":
                        back.onBackInvoked();
                        break;
                    default:
                        back.onBackCancelled();
                }
                break;
            }
            case "wait":
                waitFor(Long.parseLong(parts[1]));
                break;
            case "grant":
            case "deny":
                // The whole line is split again so that any number of permission names may follow
                // grant or deny.
                permissions(parts[0].equals("grant"), line.split("\\s+"));
                break;
            case "result":
                result(parts[1].equals("ok"));
                break;
            case "sensor":
                // Sends one proximity reading in centimetres to registered listeners. For example,
                // sensor proximity 0 reports 0 cm; the second word is not checked.
                shadowOf(RuntimeEnvironment.getApplication().getSystemService(SensorManager.class))
                        .sendSensorEventToListeners(SensorEventBuilder.newBuilder(proximity,
                                new float[] {Float.parseFloat(parts[2])}).build());
                break;
            case "audio-device":
                // Any third word other than on removes the device.
                if (parts[2].equals("on")) {
                    shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class))
                            .addOutputDevice(car, true);
                } else {
                    shadowOf(RuntimeEnvironment.getApplication().getSystemService(AudioManager.class))
                            .removeOutputDevice(car, true);
                }
                break;
            case "speech": {
                Bundle results = new Bundle();
                results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION,
                        new ArrayList<>(Arrays.asList(line.split("\\s+", 2)[1])));
                // Both speech commands act on the recognizer created most recently.
                shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
                break;
            }
            case "speech-error":
                shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnError(Integer.parseInt(parts[1]));
                break;
            default:
                print(json("consoleError", "unknown command: " + parts[0], "line", line));
        }
    }

    /**
     * The device the start command runs on: a back and a front camera, HEVC and VP9 decoders and encoders (each hands
     * its input on as output), a microphone, a proximity sensor, a speech recognition service and a media player that
     * plays any existing file, and public folders on its shared storage; robolectric.properties adds its media scanner.
     */
    private void device() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowCameraManager cameras = Shadow.extract(context.getSystemService(CameraManager.class));
        // Camera ids are the facing constants turned into strings. The back camera is mounted at
        // 90 degrees and the front at 270.
        for (int facing : new int[] {CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(camera).set(CameraCharacteristics.SENSOR_ORIENTATION,
                    facing == CameraCharacteristics.LENS_FACING_BACK ? 90 : 270);
            cameras.addCamera(String.valueOf(facing), camera);
        }
        // Each codec copies its input buffer straight into its output buffer. Both buffers are 1
        // << 20 bytes, which is 1 MiB.
        ShadowMediaCodec.CodecConfig copy =
                new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in));
        for (String mime : new String[] {MediaFormat.MIMETYPE_VIDEO_HEVC, MediaFormat.MIMETYPE_VIDEO_VP9}) {
            for (boolean encoder : new boolean[] {false, true}) {
                // Codec names come from the MIME subtype. For example, video/hevc gives
                // c2.console.hevc.decoder and c2.console.hevc.encoder.
                String name = mime.substring(mime.lastIndexOf('/') + 1) + (encoder ? ".encoder" : ".decoder");
                ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.console." + name)
                        .setIsEncoder(encoder)
                        .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                                .setMediaFormat(MediaFormat.createVideoFormat(mime, 1920, 1080)).setIsEncoder(encoder)
                                .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface})
                                .build())
                        .build());
            }
            ShadowMediaCodec.addDecoder(mime, copy);
            ShadowMediaCodec.addEncoder(mime, copy);
        }
        // Public folders such as Download lie on the shared storage, as on a phone.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(5f);
        shadowOf(context.getSystemService(SensorManager.class)).addSensor(proximity);
        // A service that resolves for the recognition interface lets the app find a speech
        // recognizer on this device.
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.serviceInfo = new ServiceInfo();
        recognizer.serviceInfo.packageName = "com.android.speech";
        recognizer.serviceInfo.name = "Recognizer";
        shadowOf(context.getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognitionService.SERVICE_INTERFACE), recognizer);
        // The microphone hears silence, as fast as a real one delivers it.
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean block) {
                Arrays.fill(data, offset, offset + size, (byte) 0);
                try {
                    // Sleeps as long as the bytes would last as 16-bit samples. For example, 3200
                    // bytes at 16000 Hz mono take 3200 * 1000 / 32000 = 100 ms.
                    Thread.sleep(size * 1000L / (record.getSampleRate() * record.getChannelCount() * 2));
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return size;
            }
        });
        // DataSource keeps its path in a private field, read here by reflection.
        Field source = DataSource.class.getDeclaredField("dataSource");
        source.setAccessible(true);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            try {
                String path = (String) source.get(dataSource);
                // file: URIs are converted to paths first. An existing file plays as a 30000 ms
                // clip with no preparation delay; anything else returns no media info.
                return new File(path.startsWith("file:") ? Uri.parse(path).getPath() : path).isFile()
                        ? new ShadowMediaPlayer.MediaInfo(30_000, 0) : null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * A Play Store, before the activity starts, whose install referrer service serves this referrer.
     */
    public void playStore(String referrer) {
        // Installs the store package and resolves its referrer bind intent to one service
        // component. That component is then bound to a local Binder that plays the service.
        Application app = RuntimeEnvironment.getApplication();
        ComponentName component = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo store = new PackageInfo();
        store.packageName = component.getPackageName();
        store.setLongVersionCode(83_000_000);
        ServiceInfo service = new ServiceInfo();
        service.packageName = component.getPackageName();
        service.name = component.getClassName();
        ResolveInfo resolved = new ResolveInfo();
        resolved.serviceInfo = service;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(component),
                resolved);
        // Every transaction first checks the interface token. The reply then carries no exception,
        // a 1 marking a non-null result, and a Bundle whose install_referrer is the given string.
        shadowOf(app).setComponentNameAndServiceForBindService(component, new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                reply.writeNoException();
                reply.writeInt(1);
                details.writeToParcel(reply, 0);
                return true;
            }
        });
    }

    /**
     * Sets the named runtime permissions ("CAMERA" is android.permission.CAMERA) and, when the activity's pending
     * request names one of them, answers it as the permission dialog does, through the activity's result.
     */
    private void permissions(boolean granted, String[] words) {
        Application app = RuntimeEnvironment.getApplication();
        String[] names = new String[words.length - 1];
        for (int i = 1; i < words.length; i++) {
            // Words without a dot get the android.permission. prefix, so RECORD_AUDIO becomes
            // android.permission.RECORD_AUDIO; full names are kept as given.
            names[i - 1] = words[i].contains(".") ? words[i] : "android.permission." + words[i];
        }
        if (granted) {
            shadowOf(app).grantPermissions(names);
        } else {
            shadowOf(app).denyPermissions(names);
        }
        ShadowActivity.PermissionsRequest request = shadowOf(controller.get()).getLastRequestedPermission();
        // Nothing is answered when there is no request, when it was answered already, or when it
        // names none of these permissions. The grant state is still changed in those cases.
        if (request == null || request == answeredPermissions
                || Collections.disjoint(Arrays.asList(request.requestedPermissions), Arrays.asList(names))) {
            return;
        }
        answeredPermissions = request;
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // Results reflect the current grant state of every requested permission, including
            // ones set by earlier commands.
            results[i] = app.checkSelfPermission(request.requestedPermissions[i]);
        }
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // The request key is the one the platform's Activity uses for permission requests, so the
        // answer is dispatched as a permission result, not as an ordinary activity result.
        shadowOf(controller.get()).internalCallDispatchActivityResult("@android:requestPermissions:",
                request.requestCode, Activity.RESULT_OK, answer);
        print(json("permissionsAnswered", Arrays.asList(request.requestedPermissions)));
    }

    /**
     * Answers the last activity started for a result, as the user leaving it; the system's screen capture consent
     * hands back a media projection, and the camera app a photo.
     */
    private void result(boolean ok) throws IOException {
        ShadowActivity activity = shadowOf(controller.get());
        ShadowActivity.IntentForResult started = null;
        // Drains every intent started for a result and keeps the last one that is not a permission
        // request. Earlier ones are discarded unanswered.
        for (ShadowActivity.IntentForResult next = activity.getNextStartedActivityForResult(); next != null;
                next = activity.getNextStartedActivityForResult()) {
            // Permission dialogs are answered by grant and deny.
            if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                started = next;
            }
        }
        if (started == null) {
            print(json("consoleError", "no activity started for a result"));
            return;
        }
        Intent data = null;
        // The capture consent is recognised by filterEquals against a fresh capture intent. That
        // compares action, data, type, class and categories, but not extras.
        if (ok && started.intent.filterEquals(RuntimeEnvironment.getApplication()
                .getSystemService(MediaProjectionManager.class).createScreenCaptureIntent())) {
            // The proxy answers every IMediaProjection method with true, 0 or null depending on
            // its return type, so projection calls return without doing anything.
            IMediaProjection projection = (IMediaProjection) Proxy.newProxyInstance(getClass().getClassLoader(),
                    new Class<?>[] {IMediaProjection.class}, (proxy, method, args) ->
                            method.getReturnType() == boolean.class ? Boolean.TRUE
                                    : method.getReturnType() == int.class ? (Object) 0 : null);
            Binder token = new Binder();
            // Attaching the interface lets a lookup in the same process get the proxy back from
            // the token directly.
            token.attachInterface(projection, IMediaProjection.class.getName());
            data = new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, token);
        } else if (ok) {
            data = new Intent();
            // A camera app writes its photo where it was asked to.
            Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri.class);
            if (MediaStore.ACTION_IMAGE_CAPTURE.equals(started.intent.getAction()) && output != null) {
                try (OutputStream out =
                        RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output)) {
                    // Writes a 640x480 JPEG at quality 90 to the URI the camera intent named.
                    Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
                            .compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            }
        }
        // A cancel carries null data. An ok for any other activity carries an empty Intent.
        activity.callOnActivityResult(started.requestCode, ok ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
    }

    /**
     * Lets the app run for about ms milliseconds, the main looper's clock keeping up with the real one.
     */
    public void waitFor(long ms) throws InterruptedException {
        long until = System.currentTimeMillis() + ms;
        // Each round sleeps 20 ms of real time, moves the main looper's clock 20 ms and settles,
        // so the app's delayed posts fire about on time. For example, waitFor(100) runs about five
        // rounds.
        while (System.currentTimeMillis() < until) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            settle();
        }
    }

    public void call(String channel, String method, Object arguments) {
        // Uses the method call codec. A null reply means no handler answered, and it is printed as
        // notImplemented.
        ByteBuffer message = CallCodec.INSTANCE.encodeMethodCall(new MethodCall(method, arguments));
        dart.dispatchMessageFromDart(channel, message, reply -> {
            if (reply == null) {
                print(json("reply", channel, "method", method, "notImplemented", true));
                return;
            }
            List<?> envelope = CallCodec.INSTANCE.decodeEnvelope(reply);
            if (envelope.size() == 1) {
                print(json("reply", channel, "method", method, "result", envelope.get(0)));
            } else {
                print(json("reply", channel, "method", method, "error", envelope));
            }
        });
    }

    public void send(String channel, Object message) {
        dart.dispatchMessageFromDart(channel, MessageCodecImpl.INSTANCE.encode(message),
                reply -> print(json("reply", channel, "message", reply == null ? null : decode(reply))));
    }

    /**
     * Runs what the main looper has due, then does Android's part for what the app started: its services are created
     * and started, activities are printed.
     */
    public void settle() {
        Application app = RuntimeEnvironment.getApplication();
        // The looper runs first so that service and activity starts posted by the app are recorded
        // before the queues are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Services that stopped themselves are destroyed and dropped, so a later start creates a
        // fresh instance.
        services.values().removeIf(service -> {
            if (!shadowOf(service.get()).isStoppedBySelf()) {
                return false;
            }
            service.destroy();
            return true;
        });
        for (Intent intent = shadowOf(app).getNextStartedService(); intent != null;
                intent = shadowOf(app).getNextStartedService()) {
            // Another app's service (one the app binds to) is played by the console itself.
            if (intent.getComponent().getPackageName().equals(app.getPackageName())) {
                startService(intent);
            }
        }
        for (Intent intent = shadowOf(app).getNextStartedActivity(); intent != null;
                intent = shadowOf(app).getNextStartedActivity()) {
            print(json("startedActivity", intent.toUri(0)));
        }
        // A second idle runs whatever the new services and their start commands posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // A running service gets the new start command; another is created first.
    @SuppressWarnings("unchecked")
    private void startService(Intent intent) {
        String name = intent.getComponent().getClassName();
        try {
            ServiceController<? extends Service> service = services.get(name);
            if (service == null) {
                // Loads the service class named by the intent's component and creates it with that
                // intent.
                service = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, service);
            }
            // Each start command passes flags 0 and start id 1.
            service.withIntent(intent).startCommand(0, 1);
            print(json("startedService", name, "action", intent.getAction()));
        } catch (ClassNotFoundException e) {
            print(json("consoleError", "no service " + name));
        }
    }

    private static void putExtras(Intent intent, String extras) throws Exception {
        if (extras == null) {
            return;
        }
        // Extras must form a JSON object. Values that are not booleans, ints or longs are stored
        // in their String.valueOf form.
        Map<?, ?> map = (Map<?, ?>) parse(extras);
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (key.equals("type")) {
                intent.setType((String) value);
            } else if (key.equals(Intent.EXTRA_STREAM) && value instanceof List) {
                ArrayList<Uri> uris = new ArrayList<>();
                for (Object uri : (List<?>) value) {
                    uris.add(Uri.parse((String) uri));
                }
                intent.putParcelableArrayListExtra(key, uris);
            } else if (key.equals(Intent.EXTRA_STREAM)) {
                intent.putExtra(key, Uri.parse((String) value));
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(key, (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (Long) value);
            } else {
                intent.putExtra(key, String.valueOf(value));
            }
        }
    }

    private static Object decode(ByteBuffer message) {
        return MessageCodecImpl.INSTANCE.decode(message);
    }

    private static Object parse(String json) throws Exception {
        // nextValue reads one JSON value of any kind, not only objects and arrays.
        // CallCodec.toValue converts it for the codecs.
        return CallCodec.toValue(new JSONTokener(json).nextValue());
    }

    /**
     * Takes keys and values in alternating order. wrap turns maps, lists and arrays into JSON and
     * null into JSONObject.NULL. An odd number of arguments ends in an IllegalStateException.
     */
    private static JSONObject json(Object... keyValues) {
        JSONObject json = new JSONObject();
        try {
            for (int i = 0; i < keyValues.length; i += 2) {
                json.put((String) keyValues[i], JSONObject.wrap(keyValues[i + 1]));
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    /**
     * Synchronized together with last, so that reading the newest line does not overlap with an
     * append.
     */
    private synchronized void print(JSONObject line) {
        printed.add(line);
        if (echo) {
            System.out.println(line);
            System.out.flush();
        }
    }

    /**
     * The device's media scanner, which robolectric.properties puts in place: each scanned file is done at once.
     */
    @Implements(MediaScannerConnection.class)
    public static final class MediaScanner {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                MediaScannerConnection.OnScanCompletedListener callback) {
            // Reports each path as scanned at once, on the calling thread, with a file URI.
            for (String path : paths) {
                if (callback != null) {
                    callback.onScanCompleted(path, Uri.fromFile(new File(path)));
                }
            }
        }
    }

    /**
     * Returns the newest printed line, or null before anything has been printed.
     */
    public synchronized JSONObject last() {
        return printed.isEmpty() ? null : printed.get(printed.size() - 1);
    }
}
