/*
 * Hosts the Flutter UI and answers its native requests: configureFlutterEngine binds named method
 * and event channels, and incoming calls land in the static handle methods, which read the
 * arguments, act on this activity and reply. Four call flags (callRingActive, callSessionOverLock,
 * incomingLaunchOverLock, outgoingRingbackActive) are the shared state behind two methods:
 * syncOverLockScreen, which shows the window over the lock screen and wakes the screen, and
 * dispatchKeyEvent, which decides where volume keys go. Launch intents and new intents are scanned
 * for referral links and shared content. Results are held in pending fields, Flutter is only
 * signalled through an event sink, and it must call a consume method to take and clear the data.
 * Outgoing ringback is a looping MediaPlayer kept audible by audio focus and speaker routing and
 * torn down by stopOutgoingRingback. Background uploads are JSON job records handed to an upload
 * service, with results read back from files.
 */
package com.raldaro.frontend;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.SpeechRecognizer;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.ryanheise.audioservice.AudioServiceFragmentActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.raldaro.wfcc_native_video.CallHardwareVolume;

import unnamed.ActivityEventHandler;
import unnamed.ActivityStreamHandler;
import unnamed.ActivityTask;
import unnamed.Affixes;
import unnamed.Api28WindowController;
import unnamed.Api29WindowController;
import unnamed.Api30WindowController;
import unnamed.Api35WindowController;
import unnamed.AudioFocusAdapter;
import unnamed.SystemBarStyle;
import unnamed.BinaryMessenger;
import unnamed.CallRingListener;
import unnamed.RingPulseRunnable;
import unnamed.ChannelHandler;
import unnamed.Closeables;
import unnamed.CollectionOps;
import unnamed.CollectionSizes;
import unnamed.DartExecutor;
import unnamed.DelayedPost;
import unnamed.DiagnosticLog;
import unnamed.EdgeToEdgeSetup;
import unnamed.EdgeToEdgeView;
import unnamed.EmptyList;
import unnamed.EventChannelSetup;
import unnamed.EventSink;
import unnamed.FileComparator;
import unnamed.FileUtils;
import unnamed.FlutterEngine;
import unnamed.IndexedFunction;
import unnamed.KeyValuePair;
import unnamed.LegacyWindowController;
import unnamed.LegacyWindowStyler;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.Lists;
import unnamed.Logs;
import unnamed.MapFactory;
import unnamed.MethodCall;
import unnamed.MethodChannelSetup;
import unnamed.MethodResult;
import unnamed.MultiTaskRunnable;
import unnamed.ReferrerClient;
import unnamed.ReferrerLog;
import unnamed.ReferrerServiceConnection;
import unnamed.ReplyResult;
import unnamed.RingbackWatchdog;
import unnamed.ScreenOffReceiver;
import unnamed.ServiceHolder;
import unnamed.ShareItem;
import unnamed.StreamUtils;
import unnamed.StringBuilders;
import unnamed.Texts;
import unnamed.UploadEventReceiver;
import unnamed.UploadJobStore;
import unnamed.UploadServiceControl;
import unnamed.VibratorHelper;
import unnamed.VoiceRecognitionListener;
import unnamed.WarmUpTask;
import unnamed.WarmupThread;
import unnamed.WindowStyler;
import unnamed.WindowFlagsHolder;

/**
 * Hosts Flutter plus native Android surfaces: call over-lock-screen handling, call volume key
 * routing, outgoing ringback playback, share and referral intents, file helpers and background uploads.
 */
public final class MainActivity extends AudioServiceFragmentActivity {
    /**
     * Set by the setCallRinging call. While true, the volume keys are forwarded to Flutter, the
     * screen is woken and the window shows over the lock screen. It also stops the timed drop from
     * clearing incomingLaunchOverLock.
     */
    private boolean callRingActive = false;
    /**
     * Set by setCallOverLockScreen. It keeps the window over the lock screen without waking the
     * screen. Like callRingActive, it stops the 20-second drop from clearing
     * incomingLaunchOverLock.
     */
    private boolean callSessionOverLock = false;
    /**
     * Raised when the activity is launched by a media-call notification payload, so the window
     * appears over the lock screen before Dart has confirmed the call. It falls back to false 20
     * seconds later unless ringing or an over-lock session was confirmed in the meantime.
     */
    private boolean incomingLaunchOverLock = false;
    /**
     * Main-looper handler used only to post and cancel the delayed drop of an unconfirmed incoming
     * launch.
     */
    private final Handler overLockHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted with a 20 second delay by noteIncomingCallLaunch. It is removed whenever Dart sets
     * ringing or the over-lock session, and in onDestroy, so at most one copy is pending.
     */
    private final Runnable dropUnconfirmedIncomingLaunch = new ActivityTask(this, 1);
    public EventSink screenOffEvents;
    public EventSink uploadEvents;
    private final ScreenOffReceiver screenOffReceiver = new ScreenOffReceiver(this);
    private final UploadEventReceiver uploadEventReceiver = new UploadEventReceiver(this);
    /**
     * Referral code waiting for Flutter. consumePendingReferralCode clears it, while the copy in
     * shared preferences stays.
     */
    private String pendingReferralCode;
    /**
     * Trimmed shared text and cached shared files from the last SEND or SEND_MULTIPLE intent. Each
     * new share intent replaces them, and they are cleared when Flutter consumes them.
     */
    private String pendingShareText;
    private List<ShareItem> pendingShareItems = EmptyList.INSTANCE;
    /**
     * Availability sinks are only ever sent a null event; Flutter reads the actual referral or
     * share data through the matching consume method. Each use checks the sink for null first.
     */
    public EventSink referralAvailableEvents;
    public EventSink shareAvailableEvents;
    public EventSink callRingVolumeDownEvents;
    /**
     * Current ringback player, or null. Player callbacks compare against this field to ignore
     * events from players that were already replaced or released.
     */
    private MediaPlayer ringbackPlayer;
    /**
     * Path of the ringback clip, kept so the player can be rebuilt from the same source after an
     * error.
     */
    private String ringbackPath;
    /**
     * Whether volume keys and lock-screen flags are in ringback mode. It is changed only through
     * setOutgoingRingbackActive, independently of whether a player is actually running.
     */
    private boolean outgoingRingbackActive = false;
    /**
     * True from startOutgoingRingback until stopOutgoingRingback. Completion, error and focus
     * callbacks do nothing once it is false.
     */
    public boolean ringbackWanted = false;
    public final Handler ringbackHandler = new Handler(Looper.getMainLooper());
    /**
     * Posted once on ringbackHandler when ringback starts and removed when it stops.
     */
    private final RingbackWatchdog ringbackWatch = new RingbackWatchdog(this);
    private final AudioManager.OnAudioFocusChangeListener ringbackFocusListener = new AudioFocusAdapter(1, this);
    /**
     * Volume stream that was selected before ringback mode began. It is saved only on the first
     * activation, so a repeated activation cannot overwrite it with the voice stream.
     */
    private Integer volumeControlStreamBeforeRingback;
    /**
     * Guard that stops keepRingbackAudible from starting again while an earlier run is still in
     * progress.
     */
    private boolean ringbackKeeping = false;
    /**
     * Built on first use on API 26+ and reused, so the same request object can be abandoned. It is
     * reset to null when ringback stops.
     */
    private AudioFocusRequest ringbackFocusRequest;
    /**
     * At most one recognizer is kept. It is destroyed before a new transcription starts and in
     * onDestroy.
     */
    public SpeechRecognizer voiceSpeechRecognizer;

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        // Each channel below is looked up by its name string from Dart, so a renamed string here
        // must be renamed on the Dart side as well. Method channels receive calls; event channels
        // hand out sinks.
        super.configureFlutterEngine(flutterEngine);
        DartExecutor dartExecutor = flutterEngine.dartExecutor;
        BinaryMessenger messenger = dartExecutor.binaryMessenger;
        new EventChannelSetup(messenger, "wfcc.screen_off").setStreamHandler(new ActivityEventHandler(this, 0));
        new MethodChannelSetup(messenger, "wfcc.app").setMethodCallHandler(new ChannelHandler(this, 3));
        new MethodChannelSetup(messenger, "wfcc/file_picker_warmup").setMethodCallHandler(new ChannelHandler(this, 4));
        new EventChannelSetup(messenger, "wfcc.call_ring_volume_down").setStreamHandler(new CallRingListener(5, this));
        new MethodChannelSetup(messenger, "wfcc.referral").setMethodCallHandler(new ChannelHandler(this, 5));
        new EventChannelSetup(messenger, "wfcc.referral_available").setStreamHandler(new ActivityStreamHandler(this, 1));
        new MethodChannelSetup(messenger, "wfcc.share_intent").setMethodCallHandler(new ChannelHandler(this, 6));
        new EventChannelSetup(messenger, "wfcc.share_intent_available").setStreamHandler(new ActivityEventHandler(this, 1));
        new MethodChannelSetup(messenger, "wfcc.apk_install").setMethodCallHandler(new ChannelHandler(this, 7));
        new MethodChannelSetup(messenger, "wfcc.open_file").setMethodCallHandler(new ChannelHandler(this, 0));
        new MethodChannelSetup(messenger, "wfcc.screen_capture").setMethodCallHandler(new DiagnosticLog(5));
        new MethodChannelSetup(messenger, "wfcc.voice_transcription").setMethodCallHandler(new ChannelHandler(this, 1));
        new EventChannelSetup(messenger, "wfcc.background_uploads/events").setStreamHandler(new ActivityStreamHandler(this, 0));
        new MethodChannelSetup(messenger, "wfcc.background_uploads").setMethodCallHandler(new ChannelHandler(this, 2));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Both bar styles share the same IndexedFunction; the navigation bar uses the scrim
        // colours stored in WindowFlagsHolder.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, new IndexedFunction(21));
        SystemBarStyle navigationBarStyle = new SystemBarStyle(WindowFlagsHolder.lightScrim, WindowFlagsHolder.darkScrim,
                new IndexedFunction(21));
        View decorView = getWindow().getDecorView();
        WindowStyler controller = WindowFlagsHolder.controller;
        // The window controller is chosen once per process by SDK level and cached in a static
        // field. For example, SDK 31 selects Api30WindowController and SDK 27 selects
        // LegacyWindowStyler.
        if (controller == null) {
            int currentSdk = Build.VERSION.SDK_INT;
            if (currentSdk >= 35) {
                controller = new Api35WindowController();
            } else if (currentSdk >= 30) {
                controller = new Api30WindowController();
            } else if (currentSdk >= 29) {
                controller = new Api29WindowController();
            } else if (currentSdk >= 28) {
                controller = new Api28WindowController();
            } else if (currentSdk >= 26) {
                controller = new LegacyWindowStyler();
            } else {
                controller = new LegacyWindowController();
            }
            WindowFlagsHolder.controller = controller;
        }
        EdgeToEdgeSetup edgeToEdgeSetup = new EdgeToEdgeSetup(controller, statusBarStyle, navigationBarStyle, this,
                decorView, 0);
        ViewGroup decorGroup = (ViewGroup) decorView;
        // Attach a hidden tagged view once so the bar setup is not installed twice.
        int index = 0;
        while (true) {
            if (index >= decorGroup.getChildCount()) {
                View v = new EdgeToEdgeView(edgeToEdgeSetup, decorGroup.getContext());
                v.setTag(controller);
                v.setVisibility(View.GONE);
                v.setWillNotDraw(true);
                decorGroup.addView(v);
                break;
            }
            View child = decorGroup.getChildAt(index);
            // While index is below getChildCount a child is expected, so a null child is reported
            // as an index error instead of being skipped.
            if (child == null) {
                throw new IndexOutOfBoundsException();
            }
            // A child already tagged with a WindowStyler means the marker view exists, so no
            // second one is added.
            if (child.getTag() instanceof WindowStyler) {
                break;
            }
            index++;
        }
        // The bar setup runs on every onCreate, whether or not the marker view was just added.
        edgeToEdgeSetup.run();
        controller.configureWindow(getWindow());
        super.onCreate(savedInstanceState);
        // A media-call launch raises the incoming-launch flag, which syncs the window itself. Any
        // other launch syncs the window from the current flags.
        if (this.intentIsMediaCall(this.getIntent())) {
            this.noteIncomingCallLaunch();
        } else {
            this.syncOverLockScreen();
        }

        // The link referral is captured before the install referrer is queried. A code from the
        // launch link therefore makes capturePlayInstallReferrer mark itself done without binding
        // to the service.
        this.captureReferralFromIntent(this.getIntent());
        this.capturePlayInstallReferrer();
        this.captureShareFromIntent(this.getIntent());
        // Screen on and off broadcasts, plus the app's own upload event action, feed the two
        // receivers that onDestroy unregisters.
        IntentFilter screenFilter = new IntentFilter();
        screenFilter.addAction("android.intent.action.SCREEN_OFF");
        screenFilter.addAction("android.intent.action.SCREEN_ON");
        IntentFilter uploadFilter = new IntentFilter("com.raldaro.frontend.upload.EVENT");
        // On API 33+ receivers must declare export.
        if (Build.VERSION.SDK_INT >= 33) {
            this.registerReceiver(this.screenOffReceiver, screenFilter, RECEIVER_NOT_EXPORTED);
            this.registerReceiver(this.uploadEventReceiver, uploadFilter, RECEIVER_NOT_EXPORTED);
            return;
        }
        this.registerReceiver(this.screenOffReceiver, screenFilter);
        this.registerReceiver(this.uploadEventReceiver, uploadFilter);
    }

    @Override
    public void onDestroy() {
        // The pending drop is cancelled so it cannot run on a destroyed activity.
        this.overLockHandler.removeCallbacks(this.dropUnconfirmedIncomingLaunch);

        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered;
        // that case is ignored so teardown continues.
        try {
            this.unregisterReceiver(this.screenOffReceiver);
        } catch (IllegalArgumentException e) {
        }

        try {
            this.unregisterReceiver(this.uploadEventReceiver);
        } catch (IllegalArgumentException e) {
        }

        SpeechRecognizer recognizer = this.voiceSpeechRecognizer;
        if (recognizer != null) {
            recognizer.destroy();
        }

        this.voiceSpeechRecognizer = null;
        // Releases any ringback player and abandons its audio focus before the activity goes away.
        this.stopOutgoingRingback();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // CALL_OVER_LOCK comes from onDeviceScreenOn and only refreshes the lock-screen window
        // state. It does not replace the stored intent, so getIntent keeps the last real launch
        // intent.
        if (Intrinsics.areEqual(intent.getAction(), "org.raldaro.CALL_OVER_LOCK")) {
            this.syncOverLockScreen();
        } else {
            // Any other intent becomes the current one and is checked for a media call, a referral
            // link and share data, in that order.
            this.setIntent(intent);
            if (this.intentIsMediaCall(intent)) {
                this.noteIncomingCallLaunch();
            }

            this.captureReferralFromIntent(intent);
            this.captureShareFromIntent(intent);
            // Share availability is signalled here; a referral link signals through
            // persistReferralCode on its own.
            this.notifyShareAvailable();
        }
    }

    /**
     * Dispatches app calls by method name, and a null or unknown name replies notImplemented.
     * Boolean arguments that are missing or of another type count as false.
     */
    private static void handleAppMethod(MainActivity activity, MethodCall call, MethodResult result) {
        Object arguments = call.arguments;
        String method = call.method;
        if (method != null) {
            switch (method) {
                case "openAutoLaunchSettings":
                    result.success(activity.openAutoLaunchSettings());
                    return;
                // setCallRinging(true) leaves ringback mode and cancels the pending drop, so a
                // confirmed incoming call keeps the over-lock window. setCallRinging(false) with
                // no over-lock session also clears the incoming-launch flag. With a session
                // active, that flag is left alone.
                case "setCallRinging": {
                    Boolean flag = arguments instanceof Boolean ? (Boolean) arguments : null;
                    boolean ringing = flag != null ? flag : false;
                    activity.callRingActive = ringing;
                    if (ringing) {
                        activity.setOutgoingRingbackActive(false);
                        activity.overLockHandler.removeCallbacks(activity.dropUnconfirmedIncomingLaunch);
                    } else if (!activity.callSessionOverLock) {
                        activity.incomingLaunchOverLock = false;
                        activity.overLockHandler.removeCallbacks(activity.dropUnconfirmedIncomingLaunch);
                    }
                    activity.syncOverLockScreen();
                    result.success(null);
                    return;
                }
                case "startCallRingVibrate":
                    activity.startCallRingVibrate();
                    result.success(null);
                    return;
                case "startRingback": {
                    // Expects a map with a non-blank "path"; anything else replies bad_args. A
                    // player that fails to open replies ringback, with the path in the message.
                    Map map = arguments instanceof Map ? (Map) arguments : null;
                    Object pathValue = map != null ? map.get("path") : null;
                    String path = pathValue instanceof String ? (String) pathValue : null;
                    if (path != null && !Texts.isBlankText(path)) {
                        if (!activity.startOutgoingRingback(path)) {
                            result.error("ringback", "could not play " + path, null);
                            return;
                        }
                        result.success(null);
                        return;
                    }
                    result.error("bad_args", "path required", null);
                    return;
                }
                case "clipboardDisplayNames":
                    result.success(activity.clipboardDisplayNames());
                    return;
                // Turning the session on only cancels the pending drop. Turning it off also clears
                // the incoming-launch flag, so the window then stays over the lock screen only
                // while ringing or ringback is active.
                case "setCallOverLockScreen": {
                    Boolean flag = arguments instanceof Boolean ? (Boolean) arguments : null;
                    boolean overLock = flag != null ? flag : false;
                    activity.callSessionOverLock = overLock;
                    if (overLock) {
                        activity.overLockHandler.removeCallbacks(activity.dropUnconfirmedIncomingLaunch);
                    } else {
                        activity.incomingLaunchOverLock = false;
                        activity.overLockHandler.removeCallbacks(activity.dropUnconfirmedIncomingLaunch);
                    }
                    activity.syncOverLockScreen();
                    result.success(null);
                    return;
                }
                case "stopCallRingVibrate":
                    activity.stopCallRingVibrate();
                    result.success(null);
                    return;
                case "requestIgnoreBatteryOptimizations":
                    result.success(activity.requestIgnoreBatteryOptimizations());
                    return;
                case "openOverlaySettings":
                    result.success(activity.openOverlaySettings());
                    return;
                case "openFullScreenIntentSettings":
                    result.success(activity.openFullScreenIntentSettings());
                    return;
                case "vibrateCallConnected":
                    activity.vibrateCallConnected();
                    result.success(null);
                    return;
                // Only switches volume key routing and lock-screen flags. Playback is started and
                // stopped separately by startRingback and stopRingback.
                case "setOutgoingRingback": {
                    Boolean flag = arguments instanceof Boolean ? (Boolean) arguments : null;
                    activity.setOutgoingRingbackActive(flag != null ? flag.booleanValue() : false);
                    result.success(null);
                    return;
                }
                case "callReadiness":
                    result.success(activity.callReadiness());
                    return;
                case "stopRingback":
                    activity.stopOutgoingRingback();
                    result.success(null);
                    return;
                case "moveToBackground":
                    // Passing true moves the whole task back even when this activity is not its
                    // root.
                    activity.moveTaskToBack(true);
                    result.success(null);
                    return;
                default:
                    break;
            }
        }
        result.notImplemented();
    }

    /**
     * Starts the warm-up on a named background thread and replies at once, without waiting for it
     * to finish.
     */
    private static void handleFilePickerWarmup(MainActivity activity, MethodCall call, MethodResult result) {
        if (!Intrinsics.areEqual(call.method, "warmUp")) {
            result.notImplemented();
            return;
        }
        WarmUpTask task = new WarmUpTask(10, activity);
        Thread thread = new WarmupThread(task);
        thread.setName("wfcc-file-picker-warmup");
        thread.start();
        result.success(null);
    }

    // Touches the document picker and media store once so the first real pick opens faster.
    private static Unit warmUpFilePicker(MainActivity activity) {
        // Any failure is swallowed; the warm-up is best effort and its results are discarded.
        try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            activity.getPackageManager().resolveActivity(intent, 0);
            // LIMIT is appended to the sort order so the provider returns at most one row; the
            // cursor is only opened and closed.
            Cursor cursor = activity.getContentResolver()
                    .query(MediaStore.Files.getContentUri("external"), new String[]{"_id"}, null, null,
                    "_id DESC LIMIT 1");
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }

    private static void handleReferralMethod(MainActivity activity, MethodCall call, MethodResult result) {
        // Returns the in-memory code if one is set, else the one saved under the
        // shared_preferences plugin's file and "flutter." key prefix. Only the in-memory copy is
        // cleared, so later calls keep returning the stored code.
        if (Intrinsics.areEqual(call.method, "consumePendingReferralCode")) {
            String pending = activity.pendingReferralCode;
            String code = pending == null
                    ? activity.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                    .getString("flutter.wfcc_referral_code", null) : pending;
            activity.pendingReferralCode = null;
            result.success(code);
            return;
        }
        result.notImplemented();
    }

    private static void handleShareIntentMethod(MainActivity activity, MethodCall call, MethodResult result) {
        // Each pending item becomes a map with path, mimeType, displayName and size. Both pending
        // fields are cleared before replying, so a second call returns null until a new share
        // arrives.
        if (Intrinsics.areEqual(call.method, "consumePendingShare")) {
            List<ShareItem> items = activity.pendingShareItems;
            ArrayList<Object> itemMaps = new ArrayList<>(CollectionSizes.sizeOrDefault(items, 10));
            for (ShareItem item : items) {
                KeyValuePair[] pairs = new KeyValuePair[4];
                pairs[0] = new KeyValuePair("path", item.path);
                pairs[1] = new KeyValuePair("mimeType", item.mimeType);
                pairs[2] = new KeyValuePair("displayName", item.displayName);
                pairs[3] = new KeyValuePair("size", item.size);
                itemMaps.add(MapFactory.mapOf(pairs));
            }
            String text = activity.pendingShareText;
            activity.pendingShareItems = EmptyList.INSTANCE;
            activity.pendingShareText = null;
            // With nothing to hand over, the reply is null. Otherwise it is a map with "text"
            // (possibly null) and "items" (possibly empty). For example, one shared image with no
            // text gives text null and a one-element items list.
            if (itemMaps.isEmpty() && (text == null || Texts.isBlankText(text))) {
                result.success(null);
                return;
            }
            result.success(MapFactory.mapOf(new KeyValuePair("text", text), new KeyValuePair("items", itemMaps)));
            return;
        }
        result.notImplemented();
    }

    private static void handleApkInstallMethod(MainActivity activity, MethodCall call, MethodResult result) {
        if (Intrinsics.areEqual(call.method, "installApk")) {
            // A missing or blank path replies INVALID_ARGUMENT; otherwise installApk sends the
            // reply.
            String path = call.argument("path");
            if (path != null && !Texts.isBlankText(path)) {
                activity.installApk(path, result);
                return;
            }
            result.error("INVALID_ARGUMENT", "Missing path", null);
            return;
        }
        result.notImplemented();
    }

    private static void handleOpenFileMethod(MainActivity activity, MethodCall call, MethodResult result) {
        String method = call.method;
        if (method != null) {
            switch (method) {
                // fileName and sourcePath are required; mimeType is optional. A null Uri and any
                // exception both reply SAVE_FAILED.
                case "saveToDownloads": {
                    String fileName = call.argument("fileName");
                    String sourcePath = call.argument("sourcePath");
                    String mimeType = call.argument("mimeType");
                    if (fileName != null && !Texts.isBlankText(fileName) && sourcePath != null
                            && !Texts.isBlankText(sourcePath)) {
                        try {
                            Uri saved = activity.saveFileToPublicDownloads(fileName, new File(sourcePath), mimeType);
                            if (saved == null) {
                                result.error("SAVE_FAILED", "Could not create Downloads entry", null);
                                return;
                            }
                            result.success(saved.toString());
                            return;
                        } catch (Exception e) {
                            result.error("SAVE_FAILED", e.getMessage(), null);
                            return;
                        }
                    }
                    result.error("INVALID_ARGUMENT", "Missing fileName/sourcePath", null);
                    return;
                }
                case "findInDownloads": {
                    // Non-string and blank names are dropped. An absent list, or one with nothing
                    // left, replies null without querying.
                    Iterable rawNames = (List) call.argument("names");
                    List names;
                    if (rawNames != null) {
                        ArrayList<String> strings = new ArrayList<>();
                        for (Object value : rawNames) {
                            String name = value instanceof String ? (String) value : null;
                            if (name != null) {
                                strings.add(name);
                            }
                        }
                        names = new ArrayList<>();
                        for (String name : strings) {
                            if (!Texts.isBlankText(name)) {
                                names.add(name);
                            }
                        }
                    } else {
                        names = null;
                    }
                    if (names == null) {
                        names = EmptyList.INSTANCE;
                    }
                    if (names.isEmpty()) {
                        result.success(null);
                        return;
                    }
                    try {
                        result.success(activity.findPublicDownload(names));
                        return;
                    } catch (Exception e) {
                        result.error("FIND_FAILED", e.getMessage(), null);
                        return;
                    }
                }
                case "openFile": {
                    String path = call.argument("path");
                    String uri = call.argument("uri");
                    // A non-blank uri takes precedence over path. The optional mimeType is only
                    // used for the uri form.
                    if (uri != null && !Texts.isBlankText(uri)) {
                        activity.openSavedContentUri(uri, call.argument("mimeType"), result);
                        return;
                    }
                    if (path != null && !Texts.isBlankText(path)) {
                        activity.openSavedFile(path, result);
                        return;
                    }
                    result.error("INVALID_ARGUMENT", "Missing path or uri", null);
                    return;
                }
                default:
                    break;
            }
        }
        result.notImplemented();
    }

    /**
     * Accepts only start and stop, both replying null with no other effect here; other names get
     * notImplemented.
     */
    private static void handleScreenCaptureMethod(MethodCall call, MethodResult result) {
        String method = call.method;
        if (!Intrinsics.areEqual(method, "start") && !Intrinsics.areEqual(method, "stop")) {
            result.notImplemented();
            return;
        }
        result.success(null);
    }

    private static void handleVoiceTranscriptionMethod(MainActivity activity, MethodCall call, MethodResult result) {
        if (Intrinsics.areEqual(call.method, "transcribe")) {
            // locale is optional and passed through as given; only the path is required.
            String path = call.argument("path");
            String locale = call.argument("locale");
            if (path != null && !Texts.isBlankText(path)) {
                activity.transcribeVoiceFile(path, locale, result);
                return;
            }
            result.error("INVALID_ARGUMENT", "Missing path", null);
            return;
        }
        result.notImplemented();
    }

    /**
     * Upload control calls. Jobs are stored through UploadJobStore and run by the service that
     * UploadServiceControl starts; JSON failures are thrown to the caller.
     */
    private static void handleBackgroundUploadsMethod(MainActivity activity, MethodCall call, MethodResult result)
            throws IOException, JSONException {
        String method = call.method;
        if (method != null) {
            switch (method) {
                case "enqueue": {
                    Object arguments = call.arguments;
                    Map job = arguments instanceof Map ? (Map) arguments : null;
                    if (job == null) {
                        result.error("INVALID_ARGUMENT", "Expected job map", null);
                        return;
                    }
                    Object idValue = job.get("id");
                    String id = idValue instanceof String ? (String) idValue : null;
                    Object filePathValue = job.get("filePath");
                    String filePath = filePathValue instanceof String ? (String) filePathValue : null;
                    Object apiBaseUrlValue = job.get("apiBaseUrl");
                    String apiBaseUrl = apiBaseUrlValue instanceof String ? (String) apiBaseUrlValue : null;
                    Object accessTokenValue = job.get("accessToken");
                    String accessToken = accessTokenValue instanceof String ? (String) accessTokenValue : null;
                    // id and filePath must be non-blank. apiBaseUrl and accessToken are saved as
                    // auth only when both are non-blank, and the job is stored either way.
                    if (id != null && !Texts.isBlankText(id) && filePath != null && !Texts.isBlankText(filePath)) {
                        if (apiBaseUrl != null && !Texts.isBlankText(apiBaseUrl) && accessToken != null
                                && !Texts.isBlankText(accessToken)) {
                            UploadServiceControl.saveAuth(activity, apiBaseUrl, accessToken);
                        }
                        JSONObject object = new JSONObject();
                        // Every entry of the job map is copied, including apiBaseUrl and
                        // accessToken. Numbers, booleans and strings keep their type, null becomes
                        // JSONObject.NULL, and anything else, such as a nested list, is stored as
                        // its toString text.
                        for (Map.Entry entry : (Set<Map.Entry>) job.entrySet()) {
                            String key = (String) entry.getKey();
                            Object value = entry.getValue();
                            if (value == null) {
                                object.put(key, JSONObject.NULL);
                                continue;
                            }
                            if (value instanceof Boolean) {
                                object.put(key, ((Boolean) value).booleanValue());
                                continue;
                            }
                            if (value instanceof Integer) {
                                object.put(key, ((Number) value).intValue());
                                continue;
                            }
                            if (value instanceof Long) {
                                object.put(key, ((Number) value).longValue());
                                continue;
                            }
                            if (value instanceof Double) {
                                object.put(key, ((Number) value).doubleValue());
                                continue;
                            }
                            if (value instanceof Float) {
                                object.put(key, ((Number) value).floatValue());
                                continue;
                            }
                            if (value instanceof String) {
                                object.put(key, value);
                                continue;
                            }
                            object.put(key, value.toString());
                        }
                        // These two keys are written last, so they override any paused or
                        // createdAtMs values the caller sent. Example: {id: a, filePath: /x, size:
                        // 5} is stored as those three keys plus paused false and the current time.
                        object.put("paused", false);
                        object.put("createdAtMs", System.currentTimeMillis());
                        UploadJobStore.save(activity, object);
                        UploadServiceControl.start(activity);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    result.error("INVALID_ARGUMENT", "Missing id/filePath", null);
                    return;
                }
                case "cancel": {
                    String id = call.argument("id");
                    if (id != null && !Texts.isBlankText(id)) {
                        // putIfAbsent makes concurrent callers end up sharing one AtomicBoolean
                        // per id, so setting it to true is seen by whoever holds that flag.
                        ConcurrentHashMap cancelFlags = UploadJobStore.cancelFlags;
                        Object flag = cancelFlags.get(id);
                        if (flag == null) {
                            flag = new AtomicBoolean(false);
                            Object existing = cancelFlags.putIfAbsent(id, flag);
                            if (existing != null) {
                                flag = existing;
                            }
                        }
                        ((AtomicBoolean) flag).set(true);
                        // A paused job has its stored record deleted here; a running job keeps its
                        // record and only sees the flag. The call replies true even when no job
                        // with that id exists.
                        JSONObject object = UploadJobStore.load(activity, id);
                        if (object != null && object.optBoolean("paused", false)) {
                            UploadJobStore.delete(activity, id);
                        }
                        result.success(Boolean.TRUE);
                        return;
                    }
                    result.error("INVALID_ARGUMENT", "Missing id", null);
                    return;
                }
                case "resume": {
                    String id = call.argument("id");
                    if (id != null && !Texts.isBlankText(id)) {
                        String apiBaseUrl = call.argument("apiBaseUrl");
                        String accessToken = call.argument("accessToken");
                        if (apiBaseUrl != null && !Texts.isBlankText(apiBaseUrl) && accessToken != null
                                && !Texts.isBlankText(accessToken)) {
                            UploadServiceControl.saveAuth(activity, apiBaseUrl, accessToken);
                        }
                        // An unknown id replies false. A known one is unpaused, has its lastError
                        // removed, is saved, and the service is started.
                        JSONObject object = UploadJobStore.load(activity, id);
                        if (object == null) {
                            result.success(Boolean.FALSE);
                            return;
                        }
                        object.put("paused", false);
                        object.remove("lastError");
                        UploadJobStore.save(activity, object);
                        UploadServiceControl.start(activity);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    result.error("INVALID_ARGUMENT", "Missing id", null);
                    return;
                }
                case "updateAuth": {
                    String apiBaseUrl = call.argument("apiBaseUrl");
                    String accessToken = call.argument("accessToken");
                    if (apiBaseUrl != null && !Texts.isBlankText(apiBaseUrl) && accessToken != null
                            && !Texts.isBlankText(accessToken)) {
                        UploadServiceControl.saveAuth(activity, apiBaseUrl, accessToken);
                        result.success(Boolean.TRUE);
                        return;
                    }
                    result.error("INVALID_ARGUMENT", "Missing apiBaseUrl/accessToken", null);
                    return;
                }
                case "drainResults": {
                    // Reads every .json file in the results folder in the order set by
                    // FileComparator(1). Files that cannot be read or parsed are skipped and stay
                    // on disk.
                    File resultsDir = new File(activity.getFilesDir(), "wfcc_upload_results");
                    List results = EmptyList.INSTANCE;
                    if (resultsDir.exists()) {
                        ArrayList<JSONObject> parsed = null;
                        File[] files = resultsDir.listFiles();
                        if (files != null) {
                            ArrayList<File> jsonFiles = new ArrayList<>();
                            for (File file : files) {
                                if (file.isFile() && file.getName().endsWith(".json")) {
                                    jsonFiles.add(file);
                                }
                            }
                            Iterable sorted = CollectionOps.sortedWith(jsonFiles, new FileComparator(1));
                            parsed = new ArrayList<>();
                            for (File file : (Iterable<File>) sorted) {
                                JSONObject object = null;
                                try {
                                    object = new JSONObject(FileUtils.readText(file));
                                } catch (Exception e) {
                                }
                                if (object != null) {
                                    parsed.add(object);
                                }
                            }
                        }
                        if (parsed != null) {
                            results = parsed;
                        }
                    }
                    // Deletion goes by each result's jobId field: the file named jobId plus .json
                    // is removed. Results without a jobId are returned but remain for the next
                    // drain.
                    for (JSONObject entry : (List<JSONObject>) results) {
                        String jobId = entry.optString("jobId", "");
                        if (jobId.length() > 0) {
                            File dir = new File(activity.getFilesDir(), "wfcc_upload_results");
                            new File(dir, jobId.concat(".json")).delete();
                        }
                    }
                    ArrayList<Object> maps = new ArrayList<>(CollectionSizes.sizeOrDefault(results, 10));
                    for (JSONObject entry : (List<JSONObject>) results) {
                        maps.add(activity.jsonToFlutterMap(entry));
                    }
                    result.success(maps);
                    return;
                }
                case "listJobs": {
                    // Lists the stored jobs as Flutter maps without changing them.
                    Iterable jobs = UploadJobStore.listJobs(activity);
                    ArrayList<Object> maps = new ArrayList<>(CollectionSizes.sizeOrDefault(jobs, 10));
                    for (JSONObject object : (Iterable<JSONObject>) jobs) {
                        maps.add(activity.jsonToFlutterMap(object));
                    }
                    result.success(maps);
                    return;
                }
                default:
                    break;
            }
        }
        result.notImplemented();
    }

    /**
     * The public dispatch methods below forward to private static handlers, so code outside this
     * class can reach them.
     */
    public static void dispatchScreenCaptureCall(MethodCall call, ReplyResult result) {
        handleScreenCaptureMethod(call, result);
    }

    public static void dispatchRingbackFocusChange(MainActivity activity, int focusChange) {
        onRingbackFocusChanged(activity, focusChange);
    }

    public static void dispatchReopenRingbackPlayer(MainActivity activity) {
        reopenRingbackPlayerFor(activity);
    }

    public static void dispatchDropUnconfirmedIncomingLaunch(MainActivity activity) {
        onDropUnconfirmedIncomingLaunch(activity);
    }

    public static void dispatchShareIntentCall(MainActivity activity, MethodCall call, ReplyResult result) {
        handleShareIntentMethod(activity, call, result);
    }

    public static Unit dispatchFilePickerWarmUp(MainActivity activity) {
        return warmUpFilePicker(activity);
    }

    public static void dispatchFilePickerWarmupCall(MainActivity activity, MethodCall call, ReplyResult result) {
        handleFilePickerWarmup(activity, call, result);
    }

    public static void dispatchVoiceTranscriptionCall(MainActivity activity, MethodCall call, ReplyResult result) {
        handleVoiceTranscriptionMethod(activity, call, result);
    }

    public static void dispatchBackgroundUploadsCall(MainActivity activity, MethodCall call, ReplyResult result)
            throws IOException, JSONException {
        handleBackgroundUploadsMethod(activity, call, result);
    }

    public static CharSequence dispatchPlaceholder(String name) {
        return toPlaceholder(name);
    }

    public static void dispatchOpenFileCall(MainActivity activity, MethodCall call, ReplyResult result) {
        handleOpenFileMethod(activity, call, result);
    }

    public static void dispatchApkInstallCall(MainActivity activity, MethodCall call, ReplyResult result) {
        handleApkInstallMethod(activity, call, result);
    }

    public static void dispatchReferralCall(MainActivity activity, MethodCall call, ReplyResult result) {
        handleReferralMethod(activity, call, result);
    }

    public static void dispatchAppCall(MainActivity activity, MethodCall call, ReplyResult result) {
        handleAppMethod(activity, call, result);
    }

    /**
     * Removing before posting restarts the 20 second window instead of stacking drops. For
     * example, launches at 0 s and 15 s leave one drop due at 35 s.
     */
    private final void noteIncomingCallLaunch() {
        this.incomingLaunchOverLock = true;
        this.syncOverLockScreen();
        this.overLockHandler.removeCallbacks(this.dropUnconfirmedIncomingLaunch);
        this.overLockHandler.postDelayed(this.dropUnconfirmedIncomingLaunch, 20000L);
    }

    /**
     * Runs when the window expires. If Dart has confirmed neither ringing nor an over-lock
     * session, the launch flag is dropped and the window state resynced.
     */
    private static void onDropUnconfirmedIncomingLaunch(MainActivity activity) {
        if (!activity.callRingActive && !activity.callSessionOverLock) {
            activity.incomingLaunchOverLock = false;
            activity.syncOverLockScreen();
        }
    }

    /**
     * Checks the "payload" string extra by substring instead of parsing JSON. The two forms cover
     * a compact separator and one with a single space.
     */
    private final boolean intentIsMediaCall(Intent intent) {
        if (intent != null) {
            String payload = intent.getStringExtra("payload");
            if (payload != null && (Texts.containsText(payload, "\"notification_type\":\"media_call\"", false)
                    || Texts.containsText(payload, "\"notification_type\": \"media_call\"", false))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Skips entirely once play_referrer_done is set in the wfcc_native preferences. A code already
     * pending from a link, or stored from an earlier run, only sets that flag without querying the
     * service.
     */
    private final void capturePlayInstallReferrer() {
        SharedPreferences nativePrefs = this.getSharedPreferences("wfcc_native", MODE_PRIVATE);
        if (nativePrefs.getBoolean("play_referrer_done", false)) {
            return;
        }
        String pending = this.pendingReferralCode;
        if (pending != null && !Texts.isBlankText(pending)) {
            nativePrefs.edit().putBoolean("play_referrer_done", true).apply();
            return;
        }
        String stored = this.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                .getString("flutter.wfcc_referral_code", null);
        if (stored != null && !Texts.isBlankText(stored)) {
            nativePrefs.edit().putBoolean("play_referrer_done", true).apply();
            return;
        }
        // As the log texts show, the client's connectionState is 1 while connecting, 2 when
        // connected and 3 once closed. Each later path that cannot bind sets it back to 0 and
        // reports a result code through callback.
        ReferrerClient client = new ReferrerClient(this);
        ServiceHolder callback = new ServiceHolder(11, client, nativePrefs, this, false);
        Context context = (Context) client.context;
        int connectionState = client.connectionState;
        if (connectionState == 2 && client.service != null && client.serviceConnection != null) {
            ReferrerLog.info("Service connection is valid. No need to re-initialize.");
            callback.reportResult(0);
            return;
        }
        if (connectionState == 1) {
            ReferrerLog.warn("Client is already in the process of connecting to the service.");
            callback.reportResult(3);
            return;
        }
        if (connectionState == 3) {
            ReferrerLog.warn("Client was already closed and can't be reused. Please create another instance.");
            callback.reportResult(3);
            return;
        }
        ReferrerLog.info("Starting install referrer service setup.");
        // The binding intent names an explicit component in the store app, so only that service
        // can answer.
        Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
        serviceIntent.setComponent(new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(serviceIntent, 0);
        // Only the first resolved service is considered. It must belong to the store package and
        // have a class name.
        if (services != null && !services.isEmpty()) {
            ServiceInfo serviceInfo = services.get(0).serviceInfo;
            if (serviceInfo != null) {
                String packageName = serviceInfo.packageName;
                String name = serviceInfo.name;
                compatible: {
                    if ("com.android.vending".equals(packageName) && name != null) {
                        PackageManager pm = context.getPackageManager();
                        // Play Store 8.3.73 or newer is required for the referrer service.
                        try {
                            // versionCode 80837300 corresponds to the
                            // minimum Play Store release noted above.
                            if (pm.getPackageInfo("com.android.vending", PackageManager.GET_META_DATA).versionCode
                                    < 80837300) {
                                break compatible;
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            break compatible;
                        }
                        // The bind uses a copy of the intent and a connection object stored on the
                        // client.
                        Intent bindIntent = new Intent(serviceIntent);
                        ReferrerServiceConnection connection = new ReferrerServiceConnection(client, callback);
                        client.serviceConnection = connection;
                        boolean bound;
                        try {
                            // On success the result arrives later through the service connection.
                            bound = context.bindService(bindIntent, connection, Context.BIND_AUTO_CREATE);
                        } catch (SecurityException e) {
                            ReferrerLog.warn("No permission to connect to service.");
                            client.connectionState = 0;
                            callback.reportResult(4);
                            return;
                        }
                        if (bound) {
                            ReferrerLog.info("Service was bonded successfully.");
                            return;
                        }
                        ReferrerLog.warn("Connection to service is blocked.");
                        client.connectionState = 0;
                        callback.reportResult(1);
                        return;
                    }
                }
                ReferrerLog.warn("Play Store missing or incompatible. Version 8.3.73 or later required.");
                client.connectionState = 0;
                callback.reportResult(2);
                return;
            }
        }
        client.connectionState = 0;
        ReferrerLog.info("Install Referrer service unavailable on device.");
        callback.reportResult(2);
    }

    /**
     * Accepts only links whose host is the expected one and whose path starts with /r/. Example:
     * path /r/ABC12/ gives tail ABC12/, the slash trim gives ABC12, and abc12 is persisted. /r/a/b
     * and /r/ are ignored.
     */
    public final void captureReferralFromIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        Uri data = intent.getData();
        if (data == null || !Affixes.equalsText(data.getHost(), "wfcc.pro")) {
            return;
        }
        String path = data.getPath();
        if (path == null || !Affixes.startsWithText(path, "/r/", false)) {
            return;
        }
        String tail = Texts.trimText(Affixes.startsWithText(path, "/r/", false) ? path.substring(3) : path)
                .toString();
        // Strip leading and trailing '/' characters.
        int start = 0;
        int end = tail.length() - 1;
        boolean startFound = false;
        // start skips leading slashes first, then end steps back over trailing ones. For tail //x/
        // this ends with start 2 and end 2, giving x. An all-slash tail leaves start past end and
        // an empty code.
        while (start <= end) {
            boolean isSlash = tail.charAt(!startFound ? start : end) == '/';
            if (!startFound) {
                if (!isSlash) {
                    startFound = true;
                } else {
                    start++;
                }
            } else {
                if (!isSlash) {
                    break;
                }
                end--;
            }
        }
        String code = tail.subSequence(start, end + 1).toString();
        // An empty code, or one still holding a slash (more than one path segment), is rejected.
        if (code.length() == 0 || Texts.indexOfChar(code, '/', 0, 2) >= 0) {
            return;
        }
        // Codes are lowercased with Locale.ROOT so the result does not depend on the device
        // language.
        String lowered = code.toLowerCase(Locale.ROOT);
        if (lowered.length() > 0) {
            this.persistReferralCode(lowered);
        }
    }

    /**
     * Overwrites any earlier code both in memory and in the shared_preferences plugin store, then
     * signals Flutter.
     */
    public final void persistReferralCode(String code) {
        this.pendingReferralCode = code;
        this.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE).edit()
                .putString("flutter.wfcc_referral_code", code).apply();
        this.notifyReferralAvailable();
    }

    /**
     * Signals only when a non-blank code is pending and a listener is attached; otherwise the code
     * just waits for consumePendingReferralCode.
     */
    public final void notifyReferralAvailable() {
        String pending = this.pendingReferralCode;
        if (pending != null && !Texts.isBlankText(pending)) {
            EventSink sink = this.referralAvailableEvents;
            if (sink != null) {
                sink.success(null);
            }
        }
    }

    /**
     * Only SEND and SEND_MULTIPLE intents touch the pending share; other actions leave it as it
     * was.
     */
    private final void captureShareFromIntent(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "android.intent.action.SEND":
                        this.captureSendIntent(intent);
                        break;
                    case "android.intent.action.SEND_MULTIPLE":
                        this.captureSendMultipleIntent(intent);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Replaces both pending fields even when the intent carries nothing usable, so an empty SEND
     * discards an unconsumed earlier share. Text that is blank after trimming becomes null.
     */
    private final void captureSendIntent(Intent intent) {
        String extraText = intent.getStringExtra("android.intent.extra.TEXT");
        String text;
        if (extraText != null) {
            text = Texts.trimText(extraText).toString();
        } else {
            text = null;
        }

        Uri uri = this.getStreamUri(intent);
        String mime = intent.getType();
        List<ShareItem> items = new ArrayList<>();
        if (uri != null) {
            // A stream that cannot be copied is dropped, leaving items empty.
            ShareItem ref = this.copyShareUriToCache(uri, mime);
            if (ref != null) {
                items.add(ref);
            }
        }

        this.pendingShareItems = items;
        this.pendingShareText = text != null && text.length() > 0 ? text : null;
    }

    private final void captureSendMultipleIntent(Intent intent) {
        List<Uri> uris = this.extractStreamUris(intent);
        String mime = intent.getType();
        ArrayList<ShareItem> items = new ArrayList<>();
        for (Uri uri : uris) {
            ShareItem ref = this.copyShareUriToCache(uri, mime);
            if (ref != null) {
                items.add(ref);
            }
        }

        this.pendingShareItems = items;
        String extraText = intent.getStringExtra("android.intent.extra.TEXT");
        String text = null;
        if (extraText != null) {
            String trimmed = Texts.trimText(extraText).toString();
            if (trimmed != null && trimmed.length() > 0) {
                text = trimmed;
            }
        }

        this.pendingShareText = text;
    }

    /**
     * API 33 added the class-checked extra lookup; older releases use the untyped one. A missing
     * extra gives an empty list.
     */
    private final List<Uri> extractStreamUris(Intent intent) {
        EmptyList empty = EmptyList.INSTANCE;
        if (Build.VERSION.SDK_INT >= 33) {
            ArrayList uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM", Uri.class);
            if (uris != null) {
                return uris;
            }
            return empty;
        }
        ArrayList uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        if (uris != null) {
            return uris;
        }
        return empty;
    }

    private final Uri getStreamUri(Intent intent) {
        if (Build.VERSION.SDK_INT >= 33) {
            return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
        }
        return (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
    }

    /**
     * Copies a shared stream into the cache folder incoming_shares and describes the copy. The
     * MIME type comes from the hint, then the resolver, then application/octet-stream. The name
     * comes from the provider, else shared_ plus the current time in milliseconds.
     */
    private final ShareItem copyShareUriToCache(Uri uri, String mimeHint) {
        try {
            String resolvedMime = mimeHint;
            if (resolvedMime == null) {
                resolvedMime = this.getContentResolver().getType(uri);
                if (resolvedMime == null) {
                    resolvedMime = "application/octet-stream";
                }
            }

            String name = this.resolveDisplayName(uri);
            String displayName = name == null ? "shared_" + System.currentTimeMillis() : name;
            String filename = this.sanitizeFilename(displayName, resolvedMime);
            File outputDir = new File(this.getCacheDir(), "incoming_shares");
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }

            // Prefixing the time in milliseconds keeps repeated shares of the same name apart, for
            // example <millis>_photo.jpg.
            File outputFile = new File(outputDir, System.currentTimeMillis() + "_" + filename);
            InputStream input = this.getContentResolver().openInputStream(uri);
            if (input == null) {
                return null;
            }

            // On a copy failure, closeFinally closes whichever stream is open while keeping the
            // first exception, which the outer catch turns into null.
            try {
                FileOutputStream output = new FileOutputStream(outputFile);
                try {
                    StreamUtils.copy(input, output);
                } catch (Throwable e) {
                    Closeables.closeFinally(output, e);
                    throw e;
                }
                output.close();
            } catch (Throwable e) {
                Closeables.closeFinally(input, e);
                throw e;
            }
            input.close();
            // The reported size is the length of the cached copy, not a size from the provider.
            return new ShareItem(outputFile.getAbsolutePath(), resolvedMime, displayName, outputFile.length());
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reads _display_name from a full query. A missing, blank or unreadable column falls back to
     * the URI's last path segment, which may be null.
     */
    private final String resolveDisplayName(Uri uri) throws IOException {
        Cursor cursor = this.getContentResolver().query(uri, null, null, null, null);
        if (cursor != null) {
            String found = null;
            try {
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex("_display_name");
                    if (idx >= 0) {
                        String value = cursor.getString(idx);
                        if (value != null && !Texts.isBlankText(value)) {
                            found = value;
                        }
                    }
                }
            } catch (Throwable e) {
                Closeables.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            if (found != null) {
                return found;
            }
        }
        return uri.getLastPathSegment();
    }

    /**
     * Queries only _display_name and returns null instead of falling back, so clipboard items
     * without a provider name use the clip label.
     */
    private final String queryOpenableDisplayName(Uri uri) throws IOException {
        Cursor cursor = this.getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
        if (cursor != null) {
            String found = null;
            try {
                if (cursor.moveToFirst()) {
                    int idx = cursor.getColumnIndex("_display_name");
                    if (idx >= 0) {
                        String value = cursor.getString(idx);
                        if (value != null && !Texts.isBlankText(value)) {
                            found = value;
                        }
                    }
                }
            } catch (Throwable e) {
                Closeables.closeFinally(cursor, e);
                throw e;
            }
            cursor.close();
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns one display name per clipboard item, or an empty list when there is no clipboard or
     * clip, or anything throws. Example: items for a.pdf and plain text, with label Copied, give
     * [a.pdf, Copied]; with no label the second name is an empty string.
     */
    private final List<String> clipboardDisplayNames() {
        List names = EmptyList.INSTANCE;
        try {
            Object systemService = this.getSystemService("clipboard");
            ClipboardManager clipboard = systemService instanceof ClipboardManager
                    ? (ClipboardManager) systemService : null;
            if (clipboard == null) {
                return names;
            }
            ClipData primaryClip = clipboard.getPrimaryClip();
            if (primaryClip == null) {
                return names;
            }
            ClipDescription description = primaryClip.getDescription();
            CharSequence label;
            String labelText;
            if (description != null && (label = description.getLabel()) != null) {
                labelText = Texts.trimText(label.toString()).toString();
            } else {
                labelText = null;
            }
            if (labelText == null) {
                labelText = "";
            }
            ArrayList<String> result = new ArrayList<>(primaryClip.getItemCount());
            int itemCount = primaryClip.getItemCount();
            for (int i = 0; i < itemCount; i++) {
                Uri uri = primaryClip.getItemAt(i).getUri();
                String displayName;
                if (uri != null) {
                    try {
                        displayName = this.queryOpenableDisplayName(uri);
                    } catch (Exception e) {
                        displayName = null;
                    }
                } else {
                    displayName = null;
                }
                if (displayName == null || Texts.isBlankText(displayName)) {
                    displayName = labelText.length() > 0 ? labelText : "";
                }
                result.add(displayName);
            }
            names = result;
        } catch (Exception e) {
        }
        return names;
    }

    /**
     * Replaces each of \ / : * ? " < > | with an underscore, then trims. A name whose last dot is
     * neither first nor last is kept as is. Otherwise the MIME type's extension is appended, so
     * report with application/pdf becomes report.pdf.
     */
    private final String sanitizeFilename(String name, String mimeType) {
        Pattern pattern = Pattern.compile("[\\\\/:*?\"<>|]");
        String replaced = pattern.matcher(name).replaceAll("_");
        String cleaned = Texts.trimText(replaced).toString();
        int dot = Texts.lastDotIndex(cleaned);
        if (dot > 0 && dot < cleaned.length() - 1) {
            return cleaned;
        }
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        return extension != null && extension.length() > 0
                ? StringBuilders.concat(cleaned, ".", extension) : cleaned;
    }

    /**
     * Trims the names, drops empty ones and removes duplicates. It then returns the newest match
     * as a content URI string on API 29+, or as a file path from the public Downloads folder, or
     * null if neither finds one.
     */
    private final String findPublicDownload(List<String> names) throws IOException {
        ArrayList<String> trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(names, 10));
        for (String name : names) {
            trimmed.add(Texts.trimText(name).toString());
        }
        ArrayList<String> nonEmpty = new ArrayList<>();
        for (String name : trimmed) {
            if (name.length() > 0) {
                nonEmpty.add(name);
            }
        }
        List candidates = CollectionOps.toList(CollectionOps.toSet(nonEmpty));
        if (!candidates.isEmpty()) {
            if (Build.VERSION.SDK_INT >= 29) {
                Uri contentUri = MediaStore.Downloads.getContentUri("external_primary");
                // One placeholder per candidate passes the names as selection arguments. Names
                // [a.pdf, b.pdf] give _display_name IN (?,?) AND is_pending=0, so pending entries
                // are excluded.
                String selection = Logs.concat("_display_name IN (",
                        CollectionOps.joinToString(candidates, ",", null, null, new IndexedFunction(15), 30),
                        ") AND is_pending=0");
                Cursor cursor = this.getContentResolver()
                        .query(contentUri, new String[]{"_id"}, selection,
                        (String[]) candidates.toArray(new String[0]), "date_modified DESC");
                if (cursor != null) {
                    String found = null;
                    try {
                        if (cursor.moveToFirst()) {
                            found = ContentUris.withAppendedId(contentUri, cursor.getLong(0)).toString();
                        }
                    } catch (Throwable e) {
                        Closeables.closeFinally(cursor, e);
                        throw e;
                    }
                    cursor.close();
                    if (found != null) {
                        return found;
                    }
                }
            }
            // The file check also runs on API 29+ when the media store found nothing. It keeps the
            // non-empty file with the latest modification time.
            File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File newest = null;
            for (String name : (List<String>) candidates) {
                File candidate = new File(downloads, name);
                if (candidate.isFile() && candidate.length() > 0L
                        && (newest == null || candidate.lastModified() > newest.lastModified())) {
                    newest = candidate;
                }
            }
            if (newest != null) {
                return newest.getAbsolutePath();
            }
        }
        return null;
    }

    // Each display name becomes one "?" placeholder in the selection.
    private static CharSequence toPlaceholder(String name) {
        return "?";
    }

    /**
     * Copies a private file into public Downloads and returns its Uri, or null when the source is
     * missing or no entry can be created. A blank name becomes download.bin. A missing MIME type
     * is looked up from the lowercased extension, else set to application/octet-stream.
     */
    private final Uri saveFileToPublicDownloads(String fileName, File source, String mimeType) throws IOException {
        if (!source.isFile()) {
            DiagnosticLog.fail("Source file missing");
            return null;
        }
        String displayName = Texts.trimText(fileName).toString();
        if (displayName.length() == 0) {
            displayName = "download.bin";
        }
        String resolvedMime = mimeType;
        if (resolvedMime != null && Texts.isBlankText(resolvedMime)) {
            resolvedMime = null;
        }
        if (resolvedMime == null) {
            String extension = FileUtils.extension(new File(displayName)).toLowerCase(Locale.ROOT);
            resolvedMime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
            if (resolvedMime == null) {
                resolvedMime = "application/octet-stream";
            }
        }
        if (Build.VERSION.SDK_INT >= 29) {
            ContentResolver contentResolver = this.getContentResolver();
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", resolvedMime);
            // The entry is inserted as pending, so it stays hidden until the copy is complete.
            values.put("is_pending", Integer.valueOf(1));
            Uri contentUri = MediaStore.Downloads.getContentUri("external_primary");
            Uri uri = contentResolver.insert(contentUri, values);
            if (uri == null) {
                return null;
            }
            try {
                OutputStream output = contentResolver.openOutputStream(uri);
                if (output == null) {
                    contentResolver.delete(uri, null, null);
                    return null;
                }
                try {
                    FileInputStream input = new FileInputStream(source);
                    try {
                        StreamUtils.copy(input, output);
                    } catch (Throwable e) {
                        Closeables.closeFinally(input, e);
                        throw e;
                    }
                    input.close();
                    output.flush();
                } catch (Throwable e) {
                    Closeables.closeFinally(output, e);
                    throw e;
                }
                output.close();
                // Clearing the values first makes the update change only is_pending, which
                // publishes the finished entry.
                values.clear();
                values.put("is_pending", Integer.valueOf(0));
                contentResolver.update(uri, values, null, null);
                return uri;
            } catch (Exception e) {
                // Any failure after insert deletes the half-written entry before rethrowing.
                contentResolver.delete(uri, null, null);
                throw e;
            }
        }
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (!downloads.exists() && !downloads.mkdirs()) {
            DiagnosticLog.fail("Cannot create Downloads directory");
            return null;
        }
        File target = new File(downloads, displayName);
        // Before API 29 the file is written directly and name clashes are numbered. If a.pdf
        // exists, the loop tries a (1).pdf, then a (2).pdf, until a free name is found.
        if (target.exists()) {
            String baseName = target.getName();
            int dot = Texts.lastIndexOfText(baseName, ".");
            if (dot != -1) {
                baseName = baseName.substring(0, dot);
            }
            String extension = FileUtils.extension(target);
            String suffix = extension.length() == 0 ? "" : ".".concat(extension);
            int counter = 1;
            while (target.exists()) {
                target = new File(downloads, baseName + " (" + counter + ")" + suffix);
                counter++;
            }
        }
        FileUtils.copyTo(source, target, false);
        // The media scanner broadcast lets other apps see the new file.
        Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        intent.setData(Uri.fromFile(target));
        this.sendBroadcast(intent);
        return Uri.fromFile(target);
    }

    /**
     * LinkedHashMap keeps the JSON key order in the map handed to Flutter.
     */
    private final Map<String, Object> jsonToFlutterMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, jsonValueToFlutter(object.get(key)));
        }
        return map;
    }

    /**
     * Converts a JSON value to a type the Flutter codec accepts. JSONObject.NULL becomes null, and
     * objects and arrays recurse. Booleans, ints, longs, doubles and strings pass through, floats
     * widen to double, and any other value becomes its text.
     */
    private final Object jsonValueToFlutter(Object value) throws JSONException {
        if (value == null || value.equals(JSONObject.NULL)) {
            return null;
        }
        if (value instanceof JSONObject) {
            return jsonToFlutterMap((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            ArrayList<Object> list = new ArrayList<>();
            JSONArray array = (JSONArray) value;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                list.add(jsonValueToFlutter(array.get(i)));
            }
            return list;
        }
        if (!(value instanceof Boolean) && !(value instanceof Integer) && !(value instanceof Long)
                && !(value instanceof Double)) {
            if (value instanceof String) {
                return value;
            }
            if (value instanceof Float) {
                return (double) ((Number) value).floatValue();
            }
            value = value.toString();
        }
        return value;
    }

    /**
     * Tries vendor startup-manager screens in order and stops at the first that opens, then falls
     * back to this app's details screen. It returns false only when every attempt fails.
     */
    private final boolean openAutoLaunchSettings() {
        for (ComponentName c : (List<ComponentName>) Lists.listOf(new ComponentName[]{
                new ComponentName("com.hihonor.systemmanager",
                        "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                new ComponentName("com.huawei.systemmanager",
                        "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
                new ComponentName("com.huawei.systemmanager",
                        "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity")})) {
            Intent i = new Intent().setComponent(c);
            if (this.tryStartSettings(i)) {
                return true;
            }
        }

        return this.tryStartSettings(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + this.getPackageName())));
    }

    @SuppressLint("BatteryLife")
    private final boolean requestIgnoreBatteryOptimizations() {
        // Asks for the exemption for this package directly, else opens the general battery
        // optimization list.
        if (this.tryStartSettings(new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS",
                Uri.parse("package:" + this.getPackageName())))) {
            return true;
        }
        return this.tryStartSettings(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"));
    }

    private final boolean openFullScreenIntentSettings() {
        // The dedicated full-screen intent screen exists from API 34. Earlier releases, or a
        // failed start, open this app's notification settings instead.
        if (Build.VERSION.SDK_INT >= 34
                && this.tryStartSettings(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT",
                Uri.parse("package:" + this.getPackageName())))) {
            return true;
        }
        Intent intent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                .putExtra("android.provider.extra.APP_PACKAGE", this.getPackageName());
        return this.tryStartSettings(intent);
    }

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK to the given intent object itself before starting it.
     */
    private final boolean tryStartSettings(Intent intent) {
        try {
            // A missing settings screen yields false instead of an exception.
            this.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Opens the overlay permission screen for this package, else this app's details screen.
     */
    private final boolean openOverlaySettings() {
        if (this.tryStartSettings(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION",
                Uri.parse("package:" + this.getPackageName())))) {
            return true;
        }
        return this.tryStartSettings(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                Uri.parse("package:" + this.getPackageName())));
    }

    /**
     * Reports call prerequisites as a map, and a check that cannot be made counts as true. That
     * covers fullScreenIntent below API 34 or without a NotificationManager, and
     * batteryUnrestricted when the power query throws. manufacturer is lowercased with
     * Locale.ROOT.
     */
    private final Map<String, Object> callReadiness() {
        boolean batteryUnrestricted = true;
        NotificationManager notificationManager;
        boolean canUseFullScreenIntent;
        if (Build.VERSION.SDK_INT >= 34
                && (notificationManager = this.getSystemService(NotificationManager.class)) != null) {
            canUseFullScreenIntent = notificationManager.canUseFullScreenIntent();
        } else {
            canUseFullScreenIntent = true;
        }
        try {
            PowerManager power = (PowerManager) this.getSystemService("power");
            batteryUnrestricted = power.isIgnoringBatteryOptimizations(this.getPackageName());
        } catch (Exception e) {
        }
        KeyValuePair[] pairs = new KeyValuePair[4];
        pairs[0] = new KeyValuePair("fullScreenIntent", Boolean.valueOf(canUseFullScreenIntent));
        pairs[1] = new KeyValuePair("batteryUnrestricted", Boolean.valueOf(batteryUnrestricted));
        pairs[2] = new KeyValuePair("overlay", Boolean.valueOf(Settings.canDrawOverlays(this)));
        pairs[3] = new KeyValuePair("manufacturer", Build.MANUFACTURER.toLowerCase(Locale.ROOT));
        return MapFactory.mapOf(pairs);
    }

    /**
     * The APK is shared through the FileProvider with read permission so the installer can read
     * it.
     */
    private final void installApk(String path, MethodResult result) {
        File apkFile = new File(path);
        if (!apkFile.isFile()) {
            result.error("NOT_FOUND", "APK file not found.", null);
            return;
        }
        // The authority is this package name plus .fileprovider and must match the provider
        // declared for the app.
        Uri uri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".fileprovider",
                apkFile);
        Intent i = new Intent("android.intent.action.VIEW");
        i.setDataAndType(uri, "application/vnd.android.package-archive");
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.startActivity(i);
        result.success(null);
    }

    /**
     * Replies NOT_FOUND for a missing file. Otherwise it builds a viewable Uri, picks a MIME type
     * and opens a chooser, replying OPEN_FAILED if no activity can be started.
     */
    private final void openSavedFile(String path, MethodResult result) {
        File file = new File(path);
        if (!file.isFile()) {
            result.error("NOT_FOUND", "File not found.", null);
            return;
        }
        Uri savedUri;
        // From Android 7 a file URI may not leave the app, so every path goes through the
        // FileProvider; before that, Download paths use a file URI.
        if (Build.VERSION.SDK_INT >= 24 || !Affixes.startsWithText(path, "/storage/emulated/0/Download", false)
                && !Texts.containsText(path, "/Download/", false)) {
            savedUri = FileProvider.getUriForFile(this, this.getApplicationContext().getPackageName() + ".fileprovider",
                    file);
        } else {
            savedUri = Uri.fromFile(file);
        }
        String type = this.getContentResolver().getType(savedUri);
        if (type == null) {
            MimeTypeMap mimeTypes = MimeTypeMap.getSingleton();
            String extension = FileUtils.extension(file).toLowerCase(Locale.ROOT);
            type = mimeTypes.getMimeTypeFromExtension(extension);
            if (type == null) {
                type = "*/*";
            }
        }

        Intent i = new Intent("android.intent.action.VIEW");
        i.setDataAndType(savedUri, type);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            this.startActivity(Intent.createChooser(i, null));
            result.success(null);
        } catch (Exception e) {
            result.error("OPEN_FAILED", e.getMessage(), null);
        }
    }

    private final void openSavedContentUri(String uriStr, String mimeType, MethodResult result) {
        Uri uri = Uri.parse(uriStr);
        String type = mimeType;
        if (type != null && Texts.isBlankText(type)) {
            type = null;
        }
        if (type == null) {
            type = this.getContentResolver().getType(uri);
            if (type == null) {
                type = "*/*";
            }
        }

        Intent i = new Intent("android.intent.action.VIEW");
        i.setDataAndType(uri, type);
        i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            this.startActivity(Intent.createChooser(i, null));
            result.success(null);
        } catch (Exception e) {
            result.error("OPEN_FAILED", e.getMessage(), null);
        }
    }

    /**
     * Signals Flutter only when a file or non-blank text is pending and a listener is attached.
     */
    public final void notifyShareAvailable() {
        if (this.pendingShareItems.isEmpty()) {
            String text = this.pendingShareText;
            if (text == null || Texts.isBlankText(text)) {
                return;
            }
        }
        EventSink sink = this.shareAvailableEvents;
        if (sink != null) {
            sink.success(null);
        }
    }

    /**
     * Does nothing unless some call state is active. Otherwise the window flags are resynced, and
     * if the activity is below RESUMED it is brought forward with a CALL_OVER_LOCK intent that
     * onNewIntent handles. A failed start is ignored.
     */
    public final void onDeviceScreenOn() {
        if (!this.callRingActive && !this.callSessionOverLock && !this.outgoingRingbackActive
                && !this.incomingLaunchOverLock) {
            return;
        }
        if (!this.isFinishing()) {
            this.syncOverLockScreen();
            if (!((LifecycleRegistry) this.getLifecycle()).state.isAtLeast(LifecycleState.RESUMED)) {
                try {
                    Intent i = new Intent(this, MainActivity.class);
                    i.setAction("org.raldaro.CALL_OVER_LOCK");
                    // The running instance receives onNewIntent instead of a new one being created.
                    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    this.startActivity(i);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Checks run in order: API 34+, recognition available, file exists, file opens. Each failure
     * replies with its own code; on success the reply comes later from VoiceRecognitionListener.
     */
    private final void transcribeVoiceFile(String path, String localeTag, MethodResult result) {
        if (Build.VERSION.SDK_INT < 34) {
            result.error("UNSUPPORTED", "On-device file transcription requires Android 14 or newer.", null);
            return;
        }
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            result.error("UNAVAILABLE", "Speech recognition is not available on this device.", null);
            return;
        }
        File file = new File(path);
        if (!file.isFile()) {
            result.error("NOT_FOUND", "Audio file not found.", null);
            return;
        }
        // The recognizer reads file input from an open descriptor, which the listener closes once
        // the call is answered.
        ParcelFileDescriptor audio;
        try {
            audio = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        } catch (FileNotFoundException e) {
            result.error("NOT_FOUND", "Audio file not found.", null);
            return;
        }
        // Only one recognizer is kept, so an earlier transcription's recognizer is destroyed
        // before the new one is created.
        SpeechRecognizer previous = this.voiceSpeechRecognizer;
        if (previous != null) {
            previous.destroy();
        }

        SpeechRecognizer recognizer = SpeechRecognizer.createSpeechRecognizer(this);
        this.voiceSpeechRecognizer = recognizer;
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.AUDIO_SOURCE", audio);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Underscored tags are converted to BCP 47 form, for example en_US becomes en-US. A null
        // locale leaves the recognizer's default.
        if (localeTag != null) {
            String languageTag = localeTag.replace('_', '-');
            intent.putExtra("android.speech.extra.LANGUAGE", languageTag);
        }

        recognizer.setRecognitionListener(new VoiceRecognitionListener(this, result, audio));
        recognizer.startListening(intent);
    }

    /**
     * Derives two window states from the call flags. showOverLockWindow is set when ringing, an
     * over-lock session, an incoming launch or ringback is active; ring is the same without the
     * session. So an ongoing session alone shows over the lock screen without waking the screen.
     */
    private final void syncOverLockScreen() {
        boolean outgoing = this.outgoingRingbackActive;
        boolean ringing = this.callRingActive;
        boolean showOverLockWindow = ringing || this.callSessionOverLock || this.incomingLaunchOverLock || outgoing;
        boolean ring = ringing || this.incomingLaunchOverLock || outgoing;
        // The activity methods exist from API 27; the window flags below are set as well on every
        // level.
        if (Build.VERSION.SDK_INT >= 27) {
            this.setShowWhenLocked(showOverLockWindow);
            this.setTurnScreenOn(ring);
        }

        Window win = this.getWindow();
        if (showOverLockWindow) {
            // Cleared again as soon as no call state needs it.
            win.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        } else {
            win.clearFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }

        if (ring) {
            // Kept in step with setTurnScreenOn above.
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            this.pokeCallScreenOn();
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }
    }

    /**
     * Acts only while the screen is not interactive. The wake lock is acquired with a 3 second
     * timeout, so it releases itself and is not stored.
     */
    private final void pokeCallScreenOn() {
        try {
            PowerManager pm = (PowerManager) this.getSystemService("power");
            if (!pm.isInteractive()) {
                // ACQUIRE_CAUSES_WAKEUP makes the lock itself switch the screen on.
                pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK,
                        "wfcc:call-screen").acquire(3000L);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Stores the application context and the ringing flag in VibratorHelper. Pending pulse and
     * repeat callbacks are removed so a second call does not double them. The pulse then runs now,
     * and the repeat task is posted at 900 ms and 2200 ms.
     */
    private final void startCallRingVibrate() {
        VibratorHelper.appContext = this.getApplicationContext();
        VibratorHelper.ringing = true;
        Handler handler = VibratorHelper.mainHandler;
        RingPulseRunnable ringPulse = VibratorHelper.ringPulse;
        handler.removeCallbacks(ringPulse);
        DelayedPost ringRepeat = VibratorHelper.ringRepeat;
        handler.removeCallbacks(ringRepeat);
        ringPulse.run();
        handler.postDelayed(ringRepeat, 900L);
        handler.postDelayed(ringRepeat, 2200L);
    }

    /**
     * Removes the ring callbacks. While a connected pattern is still within its time window, the
     * rest is skipped so that pattern keeps playing.
     */
    private final void stopCallRingVibrate() {
        VibratorHelper.ringing = false;
        Handler handler = VibratorHelper.mainHandler;
        handler.removeCallbacks(VibratorHelper.ringPulse);
        handler.removeCallbacks(VibratorHelper.ringRepeat);
        // Let a running "connected" pattern finish.
        if (SystemClock.elapsedRealtime() < VibratorHelper.connectedUntil) {
            return;
        }
        // The generation counter is raised and the pending connected task removed before the
        // vibrator is cancelled and the stored context cleared.
        VibratorHelper.generation++;
        MultiTaskRunnable pendingStop = VibratorHelper.vibrationTask;
        if (pendingStop != null) {
            handler.removeCallbacks(pendingStop);
        }
        VibratorHelper.vibrationTask = null;
        Vibrator vibrator = VibratorHelper.getVibrator(this);
        if (vibrator != null) {
            vibrator.cancel();
        }
        VibratorHelper.appContext = null;
    }

    /**
     * Stops ringing callbacks and any pending connected task, cancels current vibration, then
     * starts CONNECTED_PATTERN through VibratorHelper.vibrate.
     */
    private final void vibrateCallConnected() {
        VibratorHelper.ringing = false;
        Handler handler = VibratorHelper.mainHandler;
        handler.removeCallbacks(VibratorHelper.ringPulse);
        handler.removeCallbacks(VibratorHelper.ringRepeat);
        MultiTaskRunnable pendingStop = VibratorHelper.vibrationTask;
        if (pendingStop != null) {
            handler.removeCallbacks(pendingStop);
        }
        Context applicationContext = this.getApplicationContext();
        // The task posted below is created with this new generation number.
        int generation = ++VibratorHelper.generation;
        long[] pattern = VibratorHelper.CONNECTED_PATTERN;
        long total = 0L;
        for (long step : pattern) {
            total += step;
        }
        // connectedUntil lies the pattern length plus 700 ms from now; for a pattern summing to
        // 1000 ms it is 1700 ms ahead. stopCallRingVibrate leaves vibration alone until then.
        VibratorHelper.connectedUntil = SystemClock.elapsedRealtime() + total + 700L;
        Vibrator vibrator = VibratorHelper.getVibrator(applicationContext);
        if (vibrator != null) {
            vibrator.cancel();
        }
        VibratorHelper.vibrate(applicationContext, pattern, true);
        // The task is stored in vibrationTask so a later stop or connected call can remove it; it
        // runs 700 ms from now.
        handler.postDelayed(VibratorHelper.vibrationTask = new MultiTaskRunnable(generation, applicationContext, 5), 700L);
    }

    /**
     * Ignores repeated values. Activation saves the current volume stream once and routes keys to
     * the voice call stream. Deactivation restores the saved stream unless the hardware call
     * volume is still active. Example: music stream, activate gives voice call, deactivate without
     * hardware volume gives music again, or the default stream if none was saved.
     */
    private final void setOutgoingRingbackActive(boolean active) {
        if (this.outgoingRingbackActive == active) {
            return;
        }
        this.outgoingRingbackActive = active;
        Integer previousStream = this.volumeControlStreamBeforeRingback;
        int stream;
        if (active) {
            if (previousStream == null) {
                this.volumeControlStreamBeforeRingback = this.getVolumeControlStream();
            }
            stream = AudioManager.STREAM_VOICE_CALL;
            this.setVolumeControlStream(stream);
        } else {
            this.volumeControlStreamBeforeRingback = null;
            // If the native call volume handler is still active the voice stream stays selected.
            if (CallHardwareVolume.INSTANCE.getActive()) {
                stream = AudioManager.STREAM_VOICE_CALL;
            } else if (previousStream == null) {
                stream = AudioManager.USE_DEFAULT_STREAM_TYPE;
            } else {
                stream = previousStream;
            }
            this.setVolumeControlStream(stream);
        }

        // Ringback also counts as a call state for the lock-screen window.
        this.syncOverLockScreen();
    }

    /**
     * Stops any earlier ringback first, so only one player exists. Path and ringbackWanted are set
     * before opening, so the reopen path can find them. A failed open clears everything again and
     * returns false.
     */
    private final boolean startOutgoingRingback(String path) {
        this.stopOutgoingRingback();
        this.ringbackPath = path;
        this.ringbackWanted = true;
        if (!this.openRingbackPlayer(path)) {
            this.stopOutgoingRingback();
            return false;
        }
        // The watchdog is posted only after a successful open.
        this.ringbackHandler.post(this.ringbackWatch);
        return true;
    }

    /**
     * The field is set before preparing, so callbacks from this player pass their identity checks.
     * prepare runs synchronously on the calling thread. Playback begins in keepRingbackAudibleNow,
     * because a freshly prepared player is not playing and so counts as stalled.
     */
    private final boolean openRingbackPlayer(String path) {
        MediaPlayer player = new MediaPlayer();
        this.ringbackPlayer = player;
        try {
            player.setAudioAttributes(this.ringbackAudioAttributes());
            player.setLooping(true);
            player.setVolume(1.0F, 1.0F);
            player.setOnCompletionListener(completed -> onRingbackCompleted(this, completed));
            player.setOnErrorListener((failed, what, extra) -> onRingbackError(this, failed, what, extra));
            player.setDataSource(path);
            player.prepare();
            this.keepRingbackAudibleNow();
            return true;
        } catch (Exception e) {
            Logs.warn("ringback start failed: ", e.getMessage(), "wfcc.audio");
            try {
                player.release();
            } catch (Exception releaseError) {
            }
            // The field is cleared only if no other player has replaced this one meanwhile.
            if (this.ringbackPlayer == player) {
                this.ringbackPlayer = null;
            }
            return false;
        }
    }

    /**
     * Ignored for a replaced player or after stop; otherwise the clip restarts from the beginning.
     */
    private static void onRingbackCompleted(MainActivity activity, MediaPlayer player) {
        if (activity.ringbackWanted && activity.ringbackPlayer == player) {
            try {
                activity.replayRingback(player);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Recovery is posted to ringbackHandler rather than run inside the player callback. Returning
     * true marks the error handled, so MediaPlayer does not follow it with a completion callback.
     */
    private static boolean onRingbackError(MainActivity activity, MediaPlayer player, int what, int extra) {
        if (activity.ringbackWanted && activity.ringbackPlayer == player) {
            activity.ringbackHandler.post(new ActivityTask(activity, 0));
        }
        return true;
    }

    private static void reopenRingbackPlayerFor(MainActivity activity) {
        activity.reopenRingbackPlayer();
    }

    /**
     * Does nothing after stop or without a path. The old player's listeners are removed before
     * release so it cannot call back, then a new player is opened on the same path. A failed open
     * leaves ringbackPlayer null.
     */
    private final void reopenRingbackPlayer() {
        if (!this.ringbackWanted) {
            return;
        }
        String path = this.ringbackPath;
        if (path == null) {
            return;
        }
        MediaPlayer mp = this.ringbackPlayer;
        this.ringbackPlayer = null;
        if (mp != null) {
            try {
                mp.setOnErrorListener(null);
                mp.setOnCompletionListener(null);
                mp.release();
            } catch (Exception e) {
            }
        }
        this.openRingbackPlayer(path);
    }

    /**
     * Runs only while ringback is wanted and no other run is in progress. The finally block resets
     * the guard even if the run throws.
     */
    public final void keepRingbackAudible() {
        if (!this.ringbackKeeping && this.ringbackWanted) {
            this.ringbackKeeping = true;

            try {
                this.keepRingbackAudibleNow();
            } finally {
                this.ringbackKeeping = false;
            }
        }
    }

    /**
     * Returns at once while the player is playing normally. Otherwise it switches to communication
     * mode with the speakerphone on, requests focus, sets full volume, prefers the built-in
     * speaker and restarts the clip. Each group has its own try, so one failure does not skip the
     * rest.
     */
    private final void keepRingbackAudibleNow() {
        MediaPlayer mp = this.ringbackPlayer;
        if (mp == null || !this.ringbackStalled(mp)) {
            return;
        }
        Object systemService = this.getSystemService("audio");
        AudioManager audio = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audio == null) {
            return;
        }
        try {
            // The communication mode matches the voice-communication usage of the player, with
            // output forced to the speaker.
            if (audio.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
                audio.setMode(AudioManager.MODE_IN_COMMUNICATION);
            }

            if (!audio.isSpeakerphoneOn()) {
                audio.setSpeakerphoneOn(true);
            }
        } catch (Exception e) {
        }

        try {
            if (Build.VERSION.SDK_INT >= 26) {
                AudioFocusRequest focus = this.ringbackFocusRequest;
                if (focus == null) {
                    // The request is built once and reused so stopOutgoingRingback can abandon the
                    // same object.
                    focus = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(this.ringbackAudioAttributes())
                            .setAcceptsDelayedFocusGain(true)
                            .setOnAudioFocusChangeListener(this.ringbackFocusListener, this.ringbackHandler).build();
                    this.ringbackFocusRequest = focus;
                }
                audio.requestAudioFocus(focus);
            } else {
                // Below API 26, focus is requested on the voice call stream with the shared
                // listener, which stopOutgoingRingback abandons.
                audio.requestAudioFocus(this.ringbackFocusListener, AudioManager.STREAM_VOICE_CALL,
                        AudioManager.AUDIOFOCUS_GAIN);
            }
        } catch (Exception e) {
        }

        try {
            mp.setVolume(1.0F, 1.0F);
            this.pinRingbackToSpeaker(audio, mp);
            this.replayRingback(mp);
        } catch (Exception e) {
            Logs.warn("ringback resume: ", e.getMessage(), "wfcc.audio");
        }
    }

    /**
     * When no built-in speaker is found routing is left as is.
     */
    private final void pinRingbackToSpeaker(AudioManager audio, MediaPlayer mp) {
        // MediaPlayer.setPreferredDevice needs API 28, so older releases keep the default routing.
        if (Build.VERSION.SDK_INT < 28) {
            return;
        }
        AudioDeviceInfo[] devices = audio.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
        AudioDeviceInfo speaker = null;
        // The first built-in speaker among the output devices is used.
        for (AudioDeviceInfo device : devices) {
            if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER) {
                speaker = device;
                break;
            }
        }
        if (speaker == null) {
            return;
        }
        try {
            mp.setPreferredDevice(speaker);
        } catch (Exception e) {
        }
    }

    /**
     * Pauses if playing, rewinds and starts. Pause and seek errors are ignored, but a failing
     * start is thrown to the caller.
     */
    private final void replayRingback(MediaPlayer mp) {
        try {
            if (mp.isPlaying()) {
                mp.pause();
            }
        } catch (Exception e) {
        }

        try {
            mp.seekTo(0);
        } catch (Exception e) {
        }

        mp.start();
    }

    /**
     * A player that is not playing, or whose state cannot be read, counts as stalled. A playing
     * one counts only if the clip lasts 1 to 500 ms and the position is within 30 ms of the end.
     * Duration 400 with position 380 is stalled; duration 3000 never is while playing, and neither
     * is an unknown duration of 0 or less.
     */
    private final boolean ringbackStalled(MediaPlayer mp) {
        try {
            if (!mp.isPlaying()) {
                return true;
            }
        } catch (Exception e) {
            return true;
        }

        int duration = 0;
        try {
            duration = mp.getDuration();
        } catch (Exception e) {
        }

        int position = 0;
        try {
            position = mp.getCurrentPosition();
        } catch (Exception e) {
        }

        // A very short clip that reached its end counts as stalled.
        return 1 <= duration && duration < 501 && position >= duration - 30;
    }

    /**
     * Voice communication usage with speech content; the same attributes are used for the player
     * and for the focus request.
     */
    private final AudioAttributes ringbackAudioAttributes() {
        return new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build();
    }

    /**
     * Any focus change, gain or loss, triggers a check while ringback is wanted.
     */
    private static void onRingbackFocusChanged(MainActivity activity, int focusChange) {
        if (!activity.ringbackWanted) {
            return;
        }
        activity.keepRingbackAudible();
    }

    /**
     * Can be called repeatedly. It clears the wanted flag and path, removes the watchdog, and
     * detaches listeners before stopping and releasing the player. Focus is abandoned with the
     * same request or listener that gained it. outgoingRingbackActive and volume routing change
     * only through setOutgoingRingbackActive.
     */
    private final void stopOutgoingRingback() {
        this.ringbackWanted = false;
        this.ringbackPath = null;
        this.ringbackHandler.removeCallbacks(this.ringbackWatch);
        MediaPlayer mp = this.ringbackPlayer;
        if (mp != null) {
            try {
                mp.setOnCompletionListener(null);
                mp.setOnErrorListener(null);
                mp.setOnPreparedListener(null);
                if (mp.isPlaying()) {
                    mp.stop();
                }
            } catch (Exception e) {
            }

            try {
                mp.release();
            } catch (Exception e) {
            }
        }

        this.ringbackPlayer = null;
        Object systemService = this.getSystemService("audio");
        AudioManager audio = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                AudioFocusRequest focus = this.ringbackFocusRequest;
                if (focus != null && audio != null) {
                    audio.abandonAudioFocusRequest(focus);
                }
            } else if (audio != null) {
                audio.abandonAudioFocus(this.ringbackFocusListener);
            }
        } catch (Exception e) {
        }

        this.ringbackFocusRequest = null;
    }

    /**
     * Only the two volume keys change the voice call stream, showing the system volume UI; other
     * key codes and a missing AudioManager do nothing.
     */
    private final void adjustVoiceVolume(int keyCode) {
        Object systemService = this.getSystemService("audio");
        AudioManager audio = systemService instanceof AudioManager ? (AudioManager) systemService : null;
        if (audio != null) {
            int direction;
            switch (keyCode) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    direction = AudioManager.ADJUST_RAISE;
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    direction = AudioManager.ADJUST_LOWER;
                    break;
                default:
                    return;
            }

            // The user sees the volume change.
            audio.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, direction, AudioManager.FLAG_SHOW_UI);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP || event.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN) {
            if (this.callRingActive) {
                // Acting only on the key-down avoids handling each press twice.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    EventSink sink = this.callRingVolumeDownEvents;
                    if (sink != null) {
                        sink.success(null);
                    }
                }
                return true;
            }

            // During ringback the keys adjust the voice call stream, that ringback plays on.
            if (this.outgoingRingbackActive) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    this.adjustVoiceVolume(event.getKeyCode());
                }
                return true;
            }

            // While the native call volume handler is active, it receives the key code on
            // key-down.
            CallHardwareVolume volume = CallHardwareVolume.INSTANCE;
            if (volume.getActive()) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    volume.handleVolumeKey(this, event.getKeyCode());
                }
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }
}
