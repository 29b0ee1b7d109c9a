/*
 * Adapts one class to many callback interfaces: each constructor stores a kind number and a single
 * target object, and each callback casts that target to the type it expects before forwarding or
 * acting on it. It serves camera feature-group checks, DASH manifest load callbacks, menu hover
 * and click handling, Flutter accessibility channel messages, WebView renderer events, a cached
 * settings file, a lock-free state holder and protobuf field writes. The target is the only
 * per-instance state. A caller must build the instance with the constructor or kind that matches
 * the callback it will invoke, because any other pairing fails with a ClassCastException at the
 * first cast.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.accessibility.AccessibilityEvent;
import android.webkit.WebView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.common.C;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.camera.camera2.compat.quirk.CloseCameraDeviceOnCameraGraphCloseQuirk;
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererClientBoundaryInterface;
import org.json.JSONObject;

/**
 * Several interfaces declare methods that this class implements only once. Methods such as accept
 * and onError therefore switch on kind to choose the target type, and most other callbacks assume
 * a single target type.
 */
public final class FeatureHost implements WebViewRendererClientBoundaryInterface, LifecycleCallback, MenuListener,
        ResultListener, FutureCallbackHolder, MenuItemHoverCallback, CallHandler, TimelineSource, ResultCallback,
        DataSourceListener, ErrorListener, ActivityResultSink, ValueObserver {
    /**
     * Created lazily by getInstance with kind 25, so its target is a HashMap that setEntry fills.
     * The check and assignment take no lock.
     */
    public static FeatureHost instance;

    public static volatile FeatureHost sharedInstance;

    /**
     * getSupportedFeatures returns this same array object, not a copy.
     */
    public static final String[] SUPPORTED_FEATURES = {"WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE"};

    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * The only delegate. Its runtime type is set by the constructor: a quirk, HashMap,
     * ConcurrentHashMap, HashSet, ClientHandle, ProtoWriter or File, or whatever the two-argument
     * constructor receives. Kind 16 leaves it null.
     */
    public Object target;

    /**
     * Kinds 11 and 21 store the quirk object that the current quirk list holds for that class.
     * Kind 18 stores a flow seeded with IdleState. Kind 20 stores a ConcurrentHashMap with initial
     * capacity 16, and kind 25 stores a HashMap. Every kind not listed gets an empty HashSet.
     */
    public FeatureHost(int kind) {
        this.kind = kind;
        switch (kind) {
            case 11: {
                QuirkList quirks = QuirkSource.quirks;
                this.target = (CloseCameraDeviceOnCameraGraphCloseQuirk) QuirkSource.current()
                        .get(CloseCameraDeviceOnCameraGraphCloseQuirk.class);
                return;
            }
            case 16:
                return;
            case 18:
                this.target = FlowFactory.create(IdleState.INSTANCE);
                return;
            case 20:
                this.target = new ConcurrentHashMap<>(16);
                return;
            case 21: {
                QuirkList quirks = QuirkSource.quirks;
                this.target = (SmallDisplaySizeQuirk) QuirkSource.current().get(SmallDisplaySizeQuirk.class);
                return;
            }
            case 25:
                this.target = new HashMap<>();
                return;
            default:
                this.target = new HashSet<>();
                return;
        }
    }

    /**
     * Kind 6. accept(ConnectionStatus) later casts the target back to ClientHandle. A null client
     * throws here instead of at that later call.
     */
    public FeatureHost(ClientHandle client) {
        this.kind = 6;
        Objects.requireNonNull(client);
        this.target = client;
    }

    /**
     * Kind 12. Setting the writer's wrapper back to this instance lets writeGroup hand this
     * adapter to the schema, so nested fields written by the schema come back through writeBytes
     * and writeGroup.
     */
    public FeatureHost(ProtoWriter protoWriter) {
        this.kind = 12;
        Checks.checkNotNull(protoWriter, "output");
        this.target = protoWriter;
        protoWriter.wrapper = this;
    }

    /**
     * Any kind can be paired with any target here, so the caller is responsible for matching the
     * target type that the chosen callbacks cast to.
     */
    public FeatureHost(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 7. The target is a File under the store's root directory, which readCachedSettings
     * opens.
     */
    public FeatureHost(CrashlyticsFileStore fileHolder) {
        this.kind = 7;
        this.target = new File(fileHolder.root, "com.crashlytics.settings.json");
    }

    /**
     * Throws any Throwable without declaring it. The cast to the type variable is unchecked and
     * erased, so the original object is thrown unchanged. The return type only lets callers write
     * "throw rethrow$(t)" so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The first call creates the kind-25 instance and later calls return that same object.
     */
    public static FeatureHost getInstance() {
        if (instance == null) {
            instance = new FeatureHost(25);
        }
        return instance;
    }

    // Returns a requirement when the feature needs a use case that the list does not contain.
    public static UseCaseRequirement checkRequiredUseCase(FeatureUseCase feature, List list) {
        // The four scans compute independent flags, and each scan stops at its first match. For a
        // list of [Preview, ImageCapture], hasImageCapture, hasPreviewOrVideo and
        // hasPreviewVideoOrAnalysis become true and hasVideoCapture stays false. An empty list
        // leaves all four flags false.
        boolean hasImageCapture = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (useCase instanceof ImageCaptureUseCase) {
                    hasImageCapture = true;
                    break;
                }
            }
        }
        boolean hasPreviewOrVideo = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (useCase instanceof PreviewUseCase || UseCaseTypes.isVideoCapture(useCase)) {
                    hasPreviewOrVideo = true;
                    break;
                }
            }
        }
        boolean hasPreviewVideoOrAnalysis = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (useCase instanceof PreviewUseCase || useCase instanceof ImageAnalysisUseCase
                        || UseCaseTypes.isVideoCapture(useCase)) {
                    hasPreviewVideoOrAnalysis = true;
                    break;
                }
            }
        }
        boolean hasVideoCapture = false;
        if (list == null || !list.isEmpty()) {
            for (CameraUseCase useCase : (List<CameraUseCase>) list) {
                if (UseCaseTypes.isVideoCapture(useCase)) {
                    hasVideoCapture = true;
                    break;
                }
            }
        }
        // Each feature type is mapped to the flag that satisfies it and to the text naming the
        // acceptable use case kinds, which is built from the enum values' toString.
        FeatureType featureType = feature.getFeatureType();
        String required;
        boolean satisfied;
        switch (featureType) {
            case IMAGE_FORMAT:
                required = UseCaseKind.IMAGE_CAPTURE.toString();
                satisfied = hasImageCapture;
                break;
            case DYNAMIC_RANGE:
                required = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE;
                satisfied = hasPreviewOrVideo;
                break;
            case FPS_RANGE:
                required = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE + " or "
                        + UseCaseKind.IMAGE_ANALYSIS;
                satisfied = hasPreviewVideoOrAnalysis;
                break;
            // The stabilization mode decides the requirement. PREVIEW accepts preview, video
            // capture or image analysis, and ON needs video capture. Any other mode returns null,
            // so no use case is required.
            case VIDEO_STABILIZATION: {
                StabilizationSetting mode =
                        ((androidx.camera.core.featuregroup.impl.feature.VideoStabilizationFeature) feature).a;
                switch (mode) {
                    case PREVIEW:
                        required = UseCaseKind.PREVIEW + " or " + UseCaseKind.VIDEO_CAPTURE + " or "
                                + UseCaseKind.IMAGE_ANALYSIS;
                        satisfied = hasPreviewVideoOrAnalysis;
                        break;
                    case ON:
                        required = UseCaseKind.VIDEO_CAPTURE.toString();
                        satisfied = hasVideoCapture;
                        break;
                    default:
                        return null;
                }
                break;
            }
            case RECORDING_QUALITY:
                required = UseCaseKind.VIDEO_CAPTURE.toString();
                satisfied = hasVideoCapture;
                break;
            default:
                // An unexpected feature type is reported as unreachable, and null is returned as
                // if no requirement applied.
                Diagnostics.unreachable();
                return null;
        }
        // Null means the list already holds an acceptable use case. Otherwise the result pairs the
        // required-kind text with the feature. For example, RECORDING_QUALITY with only a Preview
        // in the list returns a requirement naming VIDEO_CAPTURE.
        if (satisfied) {
            return null;
        }
        return new UseCaseRequirement(required, feature);
    }

    // Digits 0-9, '#' and '*'.
    public static boolean isDialChar(int ch) {
        // Compares ASCII codes. For example, '5' is 53 and returns true, while '+' is 43 and
        // returns false.
        return 48 <= ch && ch <= 57 || ch == 35 || ch == 42;
    }

    /**
     * A one-shot setter. checkState throws if the chain already holds a result, so a second call
     * fails and keeps the first result. The returned string only labels the chain.
     */
    @Override
    public Object setFutureResult(ResultCompleter futureValue) {
        ChainedFuture futureChain = (ChainedFuture) this.target;
        Checks.checkState("The result can only set once!", futureChain.result == null);
        futureChain.result = futureValue;
        return "FutureChain[" + futureChain + "]";
    }

    /**
     * Returns null when the file is missing or when any Exception occurs while reading or parsing
     * JSON, and such an Exception is logged as an error. The finally block closes the stream on
     * every path. The stream is still null when the file is missing, so that close gets null.
     * Levels 3 and 2 are android.util.Log DEBUG and VERBOSE. The outer catch passes any remaining
     * Throwable, such as an Error, through rethrow$ unchanged.
     */
    public JSONObject readCachedSettings() {
        try {
            boolean loggable = Log.isLoggable("FirebaseCrashlytics", 3);
            FileInputStream fileInputStream = null;
            if (loggable) {
                Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
            }
            try {
                File file = (File) this.target;
                if (!file.exists()) {
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                    }
                    return null;
                }
                fileInputStream = new FileInputStream(file);
                return new JSONObject(StreamUtils.readFully(fileInputStream));
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
                return null;
            } finally {
                StreamUtils.closeQuietly(fileInputStream, "Error while closing settings cache file.");
            }
        } catch (Throwable rethrow) {
            throw rethrow$(rethrow);
        }
    }

    /**
     * Kind 8 replies success with the value. Kind 23 treats the value as a buffer request. Every
     * other kind expects a CallbackHolder target and completes its service's result with
     * success(null).
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 8:
                ResultReplies.replySuccess((OutputValue) obj, (ResultWrapper) this.target);
                return;
            case 23: {
                BufferRequest bufferRequest = (BufferRequest) obj;
                InputBufferHolder inputBufferHolder = (InputBufferHolder) this.target;
                // The buffer is attached from the source's current value before the closed check.
                // A request that is already closed gets only a warning and is neither marked
                // submitted nor completed. Otherwise the request is marked submitted and
                // completed, and then a kind-21 dispatcher is registered on the wrapped future so
                // it runs on the holder's executor.
                bufferRequest.setBuffer(inputBufferHolder.bufferSource.current());
                if (!bufferRequest.closed.get()) {
                    bufferRequest.submitted = true;
                    bufferRequest.complete();
                    FutureUtils.addListener(FutureUtils.nonCancellationPropagating(bufferRequest.future),
                            new TypedDispatcher(21, this), inputBufferHolder.executor);
                } else {
                    Diagnostics.warn("The buffer is submitted or canceled.");
                }
                return;
            }
            default:
                ((MethodResult) ((ServiceHolder) ((CallbackHolder) this.target).service).result).success(null);
                return;
        }
    }

    /**
     * pollLast takes the most recently added launch record, so results are matched in last-in,
     * first-out order. A missing record or a fragment that can no longer be found by its who
     * string only logs a warning, and the result is dropped.
     */
    @Override
    public void deliverResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        HostFragmentManager host = (HostFragmentManager) this.target;
        ActivityRecord activityRecord = (ActivityRecord) host.launchedRecords.pollLast();
        if (activityRecord == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        String who = activityRecord.who;
        int requestCode = activityRecord.requestCode;
        SheetHost fragment = host.store.findByWho(who);
        if (fragment == null) {
            EncoderRegistry.logWarning("Activity result delivered for unknown Fragment ", who, "FragmentManager");
            return;
        }
        fragment.onActivityResult(requestCode, activityResult.resultCode, activityResult.data);
    }

    /**
     * Cancels only callbacks posted with this menu as the token, which pairs with the delayed
     * PostedAction that postAfterDelay posts under the same token.
     */
    @Override
    public void onItemCollapsed(DispatchingMenu menuBuilder, MenuItem menuItem) {
        ((MenuRoot) this.target).handler.removeCallbacksAndMessages(menuBuilder);
    }

    /**
     * For kind 8, a CancelledException becomes a success reply with a null value and any other
     * throwable becomes an error reply. Every other kind reports a failure to acquire an input
     * buffer, with code 0 and the cause attached.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 8: {
                boolean cancelled = th instanceof CancelledException;
                ResultWrapper resultWrapper = (ResultWrapper) this.target;
                if (cancelled) {
                    ResultReplies.replySuccess(null, resultWrapper);
                } else {
                    ResultReplies.replyError(th, resultWrapper);
                }
                return;
            }
            default:
                ((InputBufferHolder) this.target).reportError("Unable to acquire InputBuffer.", 0, th);
                return;
        }
    }

    /**
     * The released flag is ignored, and only the task and the two times are forwarded.
     */
    @Override
    public void onLoadCanceled(LoadToken loadToken, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        LoadTask loadTask = (LoadTask) loadToken;
        ((MediaSourceHost) this.target).onLoadCanceled(loadTask, elapsedRealtimeMs, loadDurationMs);
    }

    /**
     * A click counts as handled as soon as toolbar.f0.a() returns true, and then the hook is not
     * consulted. Otherwise, when h0 is set, the owner's window callback decides via
     * onMenuItemSelected with feature id 0. With no holder or no hook the method returns false.
     */
    @Override
    public boolean onMenuItemClick(DispatchingMenu menuBuilder, MenuItem menuItem) {
        ToolbarHolder holder = ((ActionMenuView) this.target).W;
        if (holder != null) {
            Toolbar toolbar = (Toolbar) ((ToolbarCallback) holder).toolbar;
            boolean handled;
            if (toolbar.f0.a()) {
                handled = true;
            } else {
                ItemClickHook hook = toolbar.h0;
                handled = hook != null
                        ? ((MenuHost) ((ItemClickAdapter) hook).owner).windowCallback.onMenuItemSelected(0, menuItem)
                        : false;
            }
            if (handled) {
                return true;
            }
        }
        return false;
    }

    /**
     * When no dispatcher is attached, the message is acknowledged with a null reply and ignored.
     * Every handled path also ends with a single null reply, after the switch.
     */
    @Override
    public void onMessage(Object obj, MultiTypeHolder reply) {
        AuthHelper channelHost = (AuthHelper) this.target;
        if ((TypedDispatcher) channelHost.tertiary == null) {
            reply.reply(null);
            return;
        }
        HashMap hashMap = (HashMap) obj;
        String type = (String) hashMap.get("type");
        // tooltip and announce read "message" from the nested data map, while tap, focus and
        // longPress read "nodeId" from the top-level map. The getClass call on the next line
        // throws NullPointerException when "type" is absent.
        HashMap data = (HashMap) hashMap.get("data");
        type.getClass();
        switch (type) {
            case "tooltip": {
                String message = (String) data.get("message");
                if (message != null) {
                    io.flutter.view.AccessibilityBridge bridge =
                            (io.flutter.view.AccessibilityBridge) ((TypedDispatcher) channelHost.tertiary).value;
                    // On API 28 and above, tooltip does nothing. Below that, it sends
                    // AccessibilityEvent type 32 (TYPE_WINDOW_STATE_CHANGED) carrying the message
                    // text.
                    if (Build.VERSION.SDK_INT >= 28) {
                        break;
                    }
                    AccessibilityEvent event = bridge.obtainAccessibilityEvent(0, 32);
                    event.getText().add(message);
                    bridge.sendAccessibilityEvent(event);
                }
                break;
            }
            case "announce": {
                String message = (String) data.get("message");
                if (message != null) {
                    TypedDispatcher context = (TypedDispatcher) channelHost.tertiary;
                    // API 36 and above only adds a deprecation warning, and the announcement is
                    // still made.
                    if (Build.VERSION.SDK_INT >= 36) {
                        Log.w("AccessibilityBridge",
                                "Using AnnounceSemanticsEvent for accessibility is deprecated on Android. Migrate to using semantic properties for a more robust and accessible user experience.\nFlutter: If you are unsure why you are seeing this bug, it might be because you are using a widget that calls this method. See https://github.com/flutter/flutter/issues/165510 for more details.\nAndroid documentation: https://developer.android.com/reference/android/view/View#announceForAccessibility(java.lang.CharSequence)");
                    }
                    ((io.flutter.view.AccessibilityBridge) context.value).rootAccessibilityView
                            .announceForAccessibility(message);
                }
                break;
            }
            // The event types are AccessibilityEvent constants: 1 is TYPE_VIEW_CLICKED for tap, 8
            // is TYPE_VIEW_FOCUSED for focus, and 2 is TYPE_VIEW_LONG_CLICKED for longPress. Each
            // is sent for the given node id.
            case "tap": {
                Integer num = (Integer) hashMap.get("nodeId");
                if (num != null) {
                    TypedDispatcher context = (TypedDispatcher) channelHost.tertiary;
                    int intValue = num;
                    ((io.flutter.view.AccessibilityBridge) context.value).sendAccessibilityEvent(intValue, 1);
                }
                break;
            }
            case "focus": {
                Integer num = (Integer) hashMap.get("nodeId");
                if (num != null) {
                    TypedDispatcher context = (TypedDispatcher) channelHost.tertiary;
                    int intValue = num;
                    ((io.flutter.view.AccessibilityBridge) context.value).sendAccessibilityEvent(intValue, 8);
                }
                break;
            }
            case "longPress": {
                Integer num = (Integer) hashMap.get("nodeId");
                if (num != null) {
                    TypedDispatcher context = (TypedDispatcher) channelHost.tertiary;
                    int intValue = num;
                    ((io.flutter.view.AccessibilityBridge) context.value).sendAccessibilityEvent(intValue, 2);
                }
                break;
            }
            default:
                break;
        }
        reply.reply(null);
    }

    /**
     * Builds a new adapter on every call, around the factory held as the target's delegate.
     */
    @Override
    public Object get() {
        ProviderFactory factory = (ProviderFactory) ((WrapperHolder) this.target).delegate;
        return new ProviderAdapter(factory);
    }

    @Override
    public String[] getSupportedFeatures() {
        return SUPPORTED_FEATURES;
    }

    /**
     * The completion event uses the data source's final URI, headers and byte count. The manifest
     * handling that follows needs the target to be a MediaSourceHost and the result to be a
     * StreamManifest.
     */
    @Override
    public void onLoadCompleted(LoadToken loadToken, long elapsedRealtimeMs, long loadDurationMs) {
        LoadTask loadTask = (LoadTask) loadToken;
        MediaSourceHost mediaSource = (MediaSourceHost) this.target;
        Object idSource = LoadRequest.COUNTER;
        long taskId = loadTask.taskId;
        DataSpec dataSpec = loadTask.dataSpec;
        TransferStats dataSource = loadTask.dataSource;
        Uri lastUri = dataSource.lastUri;
        Map responseHeaders = dataSource.responseHeaders;
        long bytesLoaded = dataSource.bytesLoaded;
        LoadRequest mediaLoadEvent = new LoadRequest(dataSpec, lastUri, responseHeaders, elapsedRealtimeMs,
                loadDurationMs, bytesLoaded);
        mediaSource.loadErrorPolicy.getClass();
        mediaSource.eventDispatcher.loadCompleted(mediaLoadEvent, loadTask.type);
        StreamManifest dashManifest = (StreamManifest) loadTask.result;
        StreamManifest previousManifest = mediaSource.manifest;
        // droppedPeriods counts the leading periods of the old manifest that start before the new
        // first period. For example, old starts of 0, 10000 and 20000 ms against a new first start
        // of 10000 give 1. With no previous manifest the size is 0, so the loop never reads
        // mediaSource.manifest.
        int size = previousManifest == null ? 0 : previousManifest.periods.size();
        long newStartMs = dashManifest.getPeriod(0).startMs;
        int droppedPeriods = 0;
        while (droppedPeriods < size && mediaSource.manifest.getPeriod(droppedPeriods).startMs < newStartMs) {
            droppedPeriods++;
        }
        if (dashManifest.dynamic) {
            boolean accepted = false;
            // A dynamic manifest is rejected as out of sync when more old periods remain than the
            // new one holds. For example, 3 old periods minus 1 dropped leaves 2, which is more
            // than a new manifest with 1 period. It is rejected as stale unless no expiry is set
            // or its publish time, converted from ms to µs by the factor 1000, is later.
            if (size - droppedPeriods > dashManifest.periods.size()) {
                MediaLog.warn("DashMediaSource", "Loaded out of sync manifest");
            } else {
                long expiredPublishTimeUs = mediaSource.expiredManifestPublishTimeUs;
                if (expiredPublishTimeUs == C.TIME_UNSET || dashManifest.publishTimeMs * 1000L > expiredPublishTimeUs) {
                    mediaSource.staleManifestReloadAttempt = 0;
                    accepted = true;
                } else {
                    MediaLog.warn("DashMediaSource", "Loaded stale dynamic manifest: " + dashManifest.publishTimeMs
                            + ", " + mediaSource.expiredManifestPublishTimeUs);
                }
            }
            if (!accepted) {
                // The post-increment compares the attempt count before counting this attempt. The
                // delay is min((attempt-1)*1000, 5000) ms, so the first retry posts at once, the
                // third after 2000 ms, and the seventh and later ones after 5000 ms. Once the
                // minimum retry count is used up, a fatal error is stored and the old manifest is
                // kept.
                if (mediaSource.staleManifestReloadAttempt++ < mediaSource.loadErrorPolicy.getMinimumLoadableRetryCount(loadTask.type)) {
                    long reloadDelayMs = Math.min((mediaSource.staleManifestReloadAttempt - 1) * 1000, 5000);
                    mediaSource.handler.postDelayed(mediaSource.refreshRunnable, reloadDelayMs);
                    return;
                }
                mediaSource.manifestFatalError = new ErrorState();
                return;
            }
        }
        // The pending flag survives only for dynamic manifests. The load start time is derived as
        // end minus duration. firstPeriodId advances by the periods dropped from the front, so ids
        // of the periods that remain stay the same.
        mediaSource.manifest = dashManifest;
        boolean pending = mediaSource.manifestLoadPending;
        mediaSource.manifestLoadPending = dashManifest.dynamic & pending;
        mediaSource.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs;
        mediaSource.manifestLoadEndTimestampMs = elapsedRealtimeMs;
        mediaSource.firstPeriodId += droppedPeriods;
        // The manifest URI changes only when this load used the current URI, which is checked
        // under the lock. The manifest's own location is preferred, and the data source's last
        // URI, for example after a redirect, is the fallback.
        synchronized (mediaSource.manifestUriLock) {
            if (loadTask.dataSpec.uri.equals(mediaSource.manifestUri)) {
                Uri uri = mediaSource.manifest.location;
                mediaSource.manifestUri = uri == null ? UriResolver.fromUri(loadTask.dataSource.lastUri) : uri;
            }
        }
        StreamManifest manifest = mediaSource.manifest;
        // A static manifest, or a known clock offset, is processed at once. A dynamic manifest
        // with no offset first resolves server time from its UTCTiming element, and both the 2012
        // and 2014 variants of each scheme are accepted.
        if (!manifest.dynamic || mediaSource.elapsedRealtimeOffsetMs != C.TIME_UNSET) {
            mediaSource.processManifest(true);
            return;
        }
        UtcTiming utcTiming = manifest.utcTiming;
        if (utcTiming != null) {
            String scheme = utcTiming.schemeIdUri;
            if (Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:direct:2012")) {
                try {
                    // The offset is server time in ms since the epoch minus the elapsed-realtime
                    // load end. For example, a server time of 1,000,000 and a load end of 400 give
                    // 999,600. A value that cannot be parsed goes to the timing-error handler
                    // without processing the manifest.
                    mediaSource.elapsedRealtimeOffsetMs = Util.parseXsDateTime(utcTiming.value) - mediaSource.manifestLoadEndTimestampMs;
                    mediaSource.processManifest(true);
                } catch (ParserException e) {
                    mediaSource.onUtcTimestampResolutionError(e);
                }
            } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2014")
                    || Objects.equals(scheme, "urn:mpeg:dash:utc:http-iso:2012")) {
                mediaSource.resolveUtcTimingElementHttp(utcTiming, new Iso8601Parser());
            } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2014")
                    || Objects.equals(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")) {
                mediaSource.resolveUtcTimingElementHttp(utcTiming, new TimestampParser(16));
            } else if (Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2014") || Objects.equals(scheme, "urn:mpeg:dash:utc:ntp:2012")) {
                mediaSource.loadNtpTimeOffset();
            } else {
                mediaSource.onUtcTimestampResolutionError(new IOException("Unsupported UTC timing scheme"));
            }
        } else {
            // A manifest without a UTCTiming element falls back to an NTP time lookup.
            mediaSource.loadNtpTimeOffset();
        }
    }

    /**
     * Status code 0 is treated as connected, and the service is then requested with the client's
     * scopes. Any other code goes to the failure listener only if a connection holder exists, and
     * is otherwise dropped.
     */
    @Override
    public void accept(ConnectionStatus message) {
        int connected = message.statusCode == 0 ? 1 : 0;
        ClientHandle client = (ClientHandle) this.target;
        if (connected != 0) {
            client.requestService(null, client.scopes);
            return;
        }
        ConnectionHolder connectionHolder = client.connectionHolder;
        if (connectionHolder != null) {
            ((ConnectionFailedListener) connectionHolder.listener).onConnectionFailed(message);
        }
    }

    /**
     * Fails the service held by the target's CallbackHolder with the given exception.
     */
    @Override
    public void onFailure(Exception exc) {
        ((ServiceHolder) ((CallbackHolder) this.target).service).fail(exc);
    }

    /**
     * The first attempt, with retryCount 0, reports only the data spec and start time. A retry
     * also reports the data source's last URI, headers and bytes already loaded.
     */
    @Override
    public void onLoadStarted(LoadToken loadToken, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
        LoadTask loadTask = (LoadTask) loadToken;
        MediaSourceHost mediaSource = (MediaSourceHost) this.target;
        LoadRequest mediaLoadEvent;
        if (retryCount == 0) {
            Object idSource = LoadRequest.COUNTER;
            long taskId = loadTask.taskId;
            DataSpec dataSpec = loadTask.dataSpec;
            mediaLoadEvent = new LoadRequest(dataSpec, elapsedRealtimeMs);
        } else {
            Object idSource = LoadRequest.COUNTER;
            long taskId = loadTask.taskId;
            DataSpec dataSpec = loadTask.dataSpec;
            TransferStats dataSource = loadTask.dataSource;
            Uri lastUri = dataSource.lastUri;
            Map responseHeaders = dataSource.responseHeaders;
            long bytesLoaded = dataSource.bytesLoaded;
            mediaLoadEvent = new LoadRequest(dataSpec, lastUri, responseHeaders, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
        }
        mediaSource.eventDispatcher.loadStarted(mediaLoadEvent, loadTask.type, -1, null, 0, null, C.TIME_UNSET,
                C.TIME_UNSET, retryCount);
    }

    /**
     * Passing a null token removes every pending callback and message on the handler, not just
     * this menu's. The menu is then found by reference among the entries. If it is found, a
     * PostedAction carrying the next entry, or null for the last one, runs 200 ms later with this
     * menu as its token. If it is not found, nothing is posted.
     */
    @Override
    public void postAfterDelay(DispatchingMenu menuBuilder, MenuItem menuItem) {
        MenuRoot menuRoot = (MenuRoot) this.target;
        Handler handler = menuRoot.handler;
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = menuRoot.entries;
        int size = entries.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menuBuilder == ((MenuEntry) entries.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int nextIndex = i + 1;
            MenuEntry nextEntry = nextIndex < entries.size() ? (MenuEntry) entries.get(nextIndex) : null;
            PostedAction postedAction = new PostedAction(this, nextEntry, menuItem, menuBuilder, 3);
            handler.postAtTime(postedAction, menuBuilder, SystemClock.uptimeMillis() + 200L);
        }
    }

    /**
     * Forwards to the view's R listener when one is set, and otherwise does nothing.
     */
    @Override
    public void onMenuModeChange(DispatchingMenu menuBuilder) {
        MenuListener listener = ((ActionMenuView) this.target).R;
        if (listener != null) {
            listener.onMenuModeChange(menuBuilder);
        }
    }

    /**
     * Valid only when the target is an AtomicReference, as it is for the holder that mergeState
     * updates.
     */
    public StateItem currentState() {
        return (StateItem) ((AtomicReference) this.target).get();
    }

    /**
     * Tries every subset of the optional feature groups in priority order: the first branch adds
     * group index and the second skips it, so combinations that keep higher-priority groups are tried
     * first. With n groups there are at most 2^n leaf checks.
     */
    public ResolutionResult resolveByPriority(ResolverRequest resolverRequest, ArrayList groups, int index, List chosen) {
        // At the leaf, the base features and the chosen groups are merged, and the set is rejected
        // if any check fails: two features of one type, an unsupported feature, or a failed group
        // check. For groups [A, B], the leaves are tried in the order {A,B}, {A}, {B}, {}.
        if (index >= groups.size()) {
            LinkedHashSet features = CollectionOps.combine((Set) resolverRequest.features, chosen);
            CameraLogger.debug("DefaultFeatureGroupResolver",
                    "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + (List) resolverRequest.useCases);
            ArrayList featureTypes = new ArrayList<>(CollectionSizes.sizeOrDefault(features, 10));
            Iterator iterator = features.iterator();
            while (iterator.hasNext()) {
                featureTypes.add(((FeatureUseCase) iterator.next()).getFeatureType());
            }
            // Features are grouped by distinct type. For example, two FPS_RANGE features make the
            // combination unresolved, because a set may hold only one feature per type.
            Iterator typeIterator = CollectionOps.toList(CollectionOps.toSet(featureTypes)).iterator();
            while (typeIterator.hasNext()) {
                FeatureType featureType = (FeatureType) typeIterator.next();
                ArrayList sameType = new ArrayList<>();
                for (Object featureUseCase : features) {
                    if (((FeatureUseCase) featureUseCase).getFeatureType() == featureType) {
                        sameType.add(featureUseCase);
                    }
                }
                if (sameType.size() > 1) {
                    return UnresolvedResult.INSTANCE;
                }
            }
            PlayerBase playerBase = (PlayerBase) this.target;
            TypedDispatcher group = new TypedDispatcher(0, features);
            for (Object item : features) {
                FeatureUseCase feature = (FeatureUseCase) item;
                if (!feature.isSupportedBy(playerBase, resolverRequest)) {
                    CameraLogger.debug("CameraInfoInternal", feature + " is not supported.");
                    return UnresolvedResult.INSTANCE;
                }
            }
            // Only IllegalArgumentException and CameraException from the group check are caught,
            // logged at debug level (3), and turned into an unresolved result.
            try {
                GroupChecker.check(playerBase, resolverRequest, group);
            } catch (IllegalArgumentException | CameraException e) {
                String tag = CameraLogger.truncateTag("CameraInfoInternal");
                if (CameraLogger.isLoggable(3, tag)) {
                    Log.d(tag, "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
                }
                return UnresolvedResult.INSTANCE;
            }
            return new ResolvedResult(new TypedDispatcher(0, features));
        }
        // When the branch that includes the group does not resolve, the same index is retried
        // without the group, keeping the same chosen list.
        int next = index + 1;
        ResolutionResult withGroup = resolveByPriority(resolverRequest, groups, next, CollectionOps.plus(groups.get(index), chosen));
        if (withGroup instanceof ResolvedResult) {
            return withGroup;
        }
        return resolveByPriority(resolverRequest, groups, next, chosen);
    }

    /**
     * Only the "check" method is served. It replies with the transport list taken from the
     * capabilities of the currently active network. Any other method name is answered with
     * notImplemented.
     */
    @Override
    public void onMethodCall(MethodCall methodCall, MethodResult result) {
        if ("check".equals(methodCall.method)) {
            ConnectivityManager connectivityManager = (ConnectivityManager) ((TypedDispatcher) this.target).value;
            ArrayList transports = TypedDispatcher.getNetworkTransports(
                    connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()));
            result.success(transports);
            return;
        }
        result.notImplemented();
    }

    /**
     * The raw invocation handler is wrapped as a renderer boundary, and the peer cached for it, or
     * a new one, is handed to the target client handler.
     */
    @Override
    public void onRendererResponsive(WebView webView, InvocationHandler invocationHandler) {
        WeakHashMap weakHashMap = PeerCache.cache;
        IsomorphicObjectBoundaryInterface boundary = (WebViewRendererBoundaryInterface) InvocationAdapter.wrap(
                WebViewRendererBoundaryInterface.class, invocationHandler);
        PeerCache peer = (PeerCache) boundary.getOrCreatePeer(new PeerFactory(2, boundary));
        ((WebViewClientHandler) this.target).onRenderProcessResponsive(webView, peer);
    }

    /**
     * Same wrapping as onRendererResponsive, forwarding the unresponsive event instead.
     */
    @Override
    public void onRendererUnresponsive(WebView webView, InvocationHandler invocationHandler) {
        WeakHashMap weakHashMap = PeerCache.cache;
        IsomorphicObjectBoundaryInterface boundary = (WebViewRendererBoundaryInterface) InvocationAdapter.wrap(
                WebViewRendererBoundaryInterface.class, invocationHandler);
        PeerCache peer = (PeerCache) boundary.getOrCreatePeer(new PeerFactory(2, boundary));
        ((WebViewClientHandler) this.target).onRenderProcessUnresponsive(webView, peer);
    }

    /**
     * A null entry removes the key, and a non-null entry adds or replaces it. The target must be a
     * HashMap, as in the kind-25 instance from getInstance.
     */
    public void setEntry(String key, FlutterEngine entry) {
        HashMap hashMap = (HashMap) this.target;
        if (entry != null) {
            hashMap.put(key, entry);
            return;
        }
        hashMap.remove(key);
    }

    /**
     * Reports the error event with the data source's transfer stats and returns the retry
     * decision, marking the event final when that decision is not to retry.
     */
    @Override
    public LoadRetryAction onLoadError(LoadToken loadToken, long elapsedRealtimeMs, long loadDurationMs, IOException iOException, int errorCount) {
        LoadTask loadTask = (LoadTask) loadToken;
        MediaSourceHost mediaSource = (MediaSourceHost) this.target;
        Object idSource = LoadRequest.COUNTER;
        long taskId = loadTask.taskId;
        DataSpec dataSpec = loadTask.dataSpec;
        TransferStats dataSource = loadTask.dataSource;
        Uri lastUri = dataSource.lastUri;
        Map responseHeaders = dataSource.responseHeaders;
        long bytesLoaded = dataSource.bytesLoaded;
        LoadRequest mediaLoadEvent = new LoadRequest(dataSpec, lastUri, responseHeaders, elapsedRealtimeMs, loadDurationMs, bytesLoaded);
        int dataType = loadTask.type;
        mediaSource.loadErrorPolicy.getClass();
        long retryDelayMs;
        // Walks the cause chain. Any parse, missing-file, content-parse or unsupported error, or a
        // ChainedException with reason 2008, stops retries. Reaching the end of the chain gives a
        // delay of min((errorCount-1)*1000, 5000) ms, for example 0 ms for errorCount 1, 2000 ms
        // for 3 and 5000 ms from 6 on.
        Throwable th = iOException;
        while (true) {
            if (th == null) {
                retryDelayMs = Math.min((errorCount - 1) * 1000, 5000);
                break;
            }
            if (th instanceof ParserException || th instanceof FileNotFoundException
                    || th instanceof ContentParseException || th instanceof UnsupportedException
                    || th instanceof ChainedException && ((ChainedException) th).reason == 2008) {
                retryDelayMs = C.TIME_UNSET;
                break;
            }
            th = th.getCause();
        }
        LoadRetryAction retryAction;
        if (retryDelayMs == C.TIME_UNSET) {
            retryAction = AuthHelper.DONT_RETRY;
        } else {
            retryAction = new LoadRetryAction(0, retryDelayMs, false);
        }
        boolean isFinal = !retryAction.isRetry();
        mediaSource.eventDispatcher.loadError(mediaLoadEvent, dataType, iOException, isFinal);
        return retryAction;
    }

    // Lock-free update of the shared state; retries until the compare-and-set succeeds.
    public void mergeState(StateItem update) {
        // PendingState or IdleState is replaced by the update. ActiveState is replaced only by a
        // higher version. For example, current version 3 with update 5 swaps, while update 2 keeps
        // the current item. ClosedState is kept. Any other state is reported as unreachable and
        // the method returns without writing.
        AtomicReference holder = (AtomicReference) this.target;
        Object current;
        Object next;
        do {
            current = holder.get();
            StateItem currentItem = (StateItem) current;
            next = currentItem;
            if (next instanceof PendingState ? false : !Intrinsics.areEqual(next, IdleState.INSTANCE)) {
                if (!(next instanceof ActiveState)) {
                    if (!(next instanceof ClosedState)) {
                        Diagnostics.unreachable();
                        return;
                    }
                } else if (update.version > currentItem.version) {
                    next = update;
                }
            } else {
                next = update;
            }
            NullMarker marker = Sentinels.NULL;
            if (current == null) {
                current = marker;
            }
            if (next == null) {
                next = marker;
            }
        } while (!holder.compareAndSet(current, next));
    }

    /**
     * Forwards to the writer set by the kind-12 constructor.
     */
    public void writeBytes(int fieldNumber, ByteChunk value) throws IOException {
        ((ProtoWriter) this.target).writeBytes(fieldNumber, value);
    }

    // Writes the message between start-group (3) and end-group (4) tags.
    public void writeGroup(int fieldNumber, Object message, MessageSchema schema) throws IOException {
        // The schema writes the message body through the writer's wrapper, which the kind-12
        // constructor sets to this instance, so nested groups and byte fields return through this
        // adapter. The body is written only after the start tag, and the closing tag comes last.
        ProtoWriter protoWriter = (ProtoWriter) this.target;
        androidx.datastore.preferences.protobuf.a lite = (androidx.datastore.preferences.protobuf.a) message;
        protoWriter.writeTag(fieldNumber, 3);
        schema.writeTo(lite, protoWriter.wrapper);
        protoWriter.writeTag(fieldNumber, 4);
    }
}
