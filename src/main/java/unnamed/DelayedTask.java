/*
 * Packs up to three objects and an integer kind into one Runnable, so that many unrelated deferred
 * actions can share a single class. When run is called, it switches on kind, casts x, y and z to
 * the types that kind expects, and performs that action. The constructors decide which slot holds
 * which argument. Two of them store the given kind; the others fix it, at 14 for the encoder-error
 * constructor and at 9 and 11 for the two surface-processor constructors. Any kind outside 0..27
 * falls to the default branch, which cancels a surface update. If a kind is paired with the wrong
 * arguments, run fails with ClassCastException.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Parcel;
import android.util.Range;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.video.internal.compat.quirk.MediaCodecDefaultDataSpaceQuirk;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;

import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.collect.ImmutableList;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.raldaro.wfcc_native_video.AndroidCameraMoqCapture;
import org.raldaro.wfcc_native_video.HevcDecodeSurfaceBridge;

public final class DelayedTask implements Runnable {
    /**
     * Selects the branch that run takes; it is fixed once the task is constructed.
     */
    public final int kind;
    /**
     * Generic argument slots whose meaning depends on kind; run casts them without any checks.
     */
    public final Object x;
    public final Object y;
    public final Object z;

    /**
     * Puts the handler in x, the message in y and the event argument in z, which is the layout
     * that cases 5 and 6 read.
     */
    public DelayedTask(ChannelHandler handler, ChannelCodec codec, RawMessage message, Object argument, int kind) {
        this.kind = kind;
        this.x = handler;
        this.y = message;
        this.z = argument;
    }

    /**
     * Records kind 14 so that run reaches the encoder-error branch. Note that the cause goes in x,
     * the callback in y and the message in z.
     */
    public DelayedTask(EncoderCallback callback, int kind, String message, Throwable cause) {
        this.kind = 14;
        this.y = callback;
        this.z = message;
        this.x = cause;
    }

    /**
     * General constructor that stores the three objects in order; the caller must pick a kind
     * whose case expects these types in these slots.
     */
    public DelayedTask(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.x = first;
        this.y = second;
        this.z = third;
    }

    /**
     * Fixes kind 9, which initializes this processor's renderer for the given dynamic range and
     * settles the completer.
     */
    public DelayedTask(SurfaceProcessor processor, DynamicRangeSpec dynamicRange, FutureCompleter completer) {
        this.kind = 9;
        this.x = processor;
        this.y = dynamicRange;
        this.z = completer;
    }

    /**
     * Fixes kind 11, which does the same renderer initialization for a dual-surface processor.
     */
    public DelayedTask(DualSurfaceProcessor processor, DynamicRangeSpec dynamicRange, FutureCompleter completer) {
        this.kind = 11;
        this.x = processor;
        this.y = dynamicRange;
        this.z = completer;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        switch (kind) {
            // Reached for any kind outside 0..27. It marks the update as cancelled through the
            // shared flag, then detaches the listener from both the owner's listener list and the
            // sink's pending updates. The precondition throws unless this runs on the main thread.
            default: {
                final AtomicBoolean atomicBoolean = (AtomicBoolean)this.x;
                final SurfaceSink sink = (SurfaceSinkImpl)this.y;
                final SurfaceUpdateListener listener = (SurfaceUpdateListener)this.z;
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                atomicBoolean.set(true);
                ((ArrayList)sink.owner.updateListeners).remove(listener);
                sink.pendingUpdates.remove(listener);
                break;
            }
            // Forwards the event and the map entry to the dispatcher.
            case 27: {
                ((ListenerDispatcher)this.x).dispatch((ListenerEvent)this.y, (Map.Entry)this.z);
                break;
            }
            // Records the new key in the list state. If the item has a snapshot, it is cached
            // under the item's position and snapshotsChanged is set. With a null snapshot, only
            // the key changes before the refresh.
            case 26: {
                final KeyUpdateTarget target = (KeyUpdateTarget)this.x;
                final String key = (String)this.y;
                final ViewItem item = (ViewItem)this.z;
                final ItemListState state = (ItemListState)target.holder.value;
                final ItemList list = state.owner;
                state.currentKey = key;
                final ItemSnapshot snapshot = item.getSnapshot();
                if (snapshot != null) {
                    final ItemLayout layout = list.layout;
                    final int position = item.getPosition();
                    layout.snapshotCache.byPosition.put(position, snapshot);
                    list.snapshotsChanged = true;
                }
                list.refresh();
                break;
            }
            // Fails the pending call only if it is still the same call this task was created for;
            // a task whose call has since been replaced does nothing.
            case 25: {
                final ConnectionObserver observer = (ConnectionObserver)this.x;
                final ActiveCall call = (ActiveCall)this.y;
                final CallResult result = (CallResult)this.z;
                final ConnectionState connection = observer.connection;
                // The result is cast to CallFailure, so any other result type throws here.
                final Throwable error = ((CallFailure)result).error;
                final PendingCall pending = connection.pendingCall;
                if (pending != null && call == pending.call) {
                    // The pending slot is cleared before complete, so the connection no longer
                    // points at the call being finished.
                    connection.pendingCall = null;
                    ConnectionState.complete(connection, pending, false, error, new FailureAction(9, connection, error), 2);
                }
                break;
            }
            case 24: {
                final SurfaceRequestHandler handler = (SurfaceRequestHandler)this.x;
                final SurfaceRequestSpec request = (SurfaceRequestSpec)this.y;
                final TimeBase timeBase = (TimeBase)this.z;
                // This labelled block lets the ignore case jump to the warning below, while a
                // handled request returns from inside the block.
                ignoreRequest: {
                    // A request whose completion future is already done skips straight to the
                    // warning.
                    if (!request.completion.future.isDone()) {
                        final EncoderSession current = handler.recorder.encoderSession;
                        final int ordinal = current.state.ordinal();
                        // At ordinals 1 and 3, the request is ignored only when the current
                        // session already holds this exact request and no persistent recording is
                        // in progress; otherwise a new session is built. Ordinals 0, 2 and 4 go
                        // straight to building a new session, and any other ordinal throws.
                        if (ordinal == 1 || ordinal == 3) {
                            if (current.surfaceRequest == request && !handler.recorder.isPersistentRecordingInProgress()) {
                                break ignoreRequest;
                            }
                        }
                        else if (ordinal != 0 && ordinal != 2 && ordinal != 4) {
                            throw new IllegalStateException("State " + current.state + " is not handled");
                        }
                        final VideoRecorder recorder = handler.recorder;
                        // A fresh session is created on each pass, reusing the recorder's encoder
                        // factory and both of its executors.
                        final EncoderSession session = new EncoderSession(recorder.encoderFactory, recorder.sequentialExecutor, recorder.executor);
                        final MediaSpecification mediaSpec = (MediaSpecification)VideoRecorder.currentValue(handler.recorder.mediaSpecSource);
                        final DynamicRangeSpec dynamicRange = request.dynamicRange;
                        // Resolves a mime type and an optional encoder profile from the recorder's
                        // capabilities, the request's dynamic range and the current media spec.
                        final ResolvedVideoConfig resolved = VideoConfigResolver.resolve(handler.recorder.videoCapabilities, dynamicRange, mediaSpec);
                        final VideoSpecification videoSpec = mediaSpec.videoSpec;
                        final Size resolution = request.resolution;
                        final Range frameRate = request.expectedFrameRate;
                        final EncoderProfile profile = resolved.profile;
                        // A resolved profile selects the profile-based supplier; otherwise the
                        // default supplier is used. Either way, get builds the config from the
                        // same time base, resolution, dynamic range and frame range.
                        VideoEncoderConfig config = (VideoEncoderConfig)(profile != null
                                ? new ProfileEncoderConfigSupplier(resolved.mimeType, timeBase, videoSpec, resolution, profile, dynamicRange, frameRate)
                                : new DefaultEncoderConfigSupplier(resolved.mimeType, timeBase, videoSpec, resolution, dynamicRange, frameRate)).get();
                        final boolean usesGlProcessing = handler.recorder.usesGlProcessing;
                        // The config is rebuilt only when its data space is unspecified, GL
                        // processing is on, and the device has the default-data-space quirk. In
                        // that case every field is copied unchanged and the data space is then
                        // forced to BT709.
                        if (Intrinsics.areEqual(config.dataSpace, ColorDataSpace.UNSPECIFIED)) {
                            final MediaCodecDefaultDataSpaceQuirk quirk = (MediaCodecDefaultDataSpaceQuirk)DeviceQuirks.QUIRKS.get(MediaCodecDefaultDataSpaceQuirk.class);
                            if (usesGlProcessing && quirk != null) {
                                final ColorDataSpace bt709 = ColorDataSpace.BT709;
                                final EncoderConfigBuilder builder = new EncoderConfigBuilder();
                                builder.mimeType = config.mimeType;
                                builder.profile = config.profile;
                                builder.inputTimebase = config.inputTimebase;
                                builder.resolution = config.resolution;
                                builder.colorFormat = config.colorFormat;
                                builder.dataSpace = config.dataSpace;
                                builder.frameRate = config.frameRate;
                                builder.captureFrameRate = config.captureFrameRate;
                                builder.iFrameInterval = config.iFrameInterval;
                                builder.bitrate = config.bitrate;
                                builder.dataSpace = bt709;
                                config = builder.build();
                            }
                        }
                        // The config is stored on the recorder before configuration starts,
                        // whether or not the session configures successfully below.
                        handler.recorder.encoderConfig = config;
                        CancelableFuture configured;
                        // A new session configures only from ordinal 0; any other state yields an
                        // already-failed future instead.
                        if (session.state.ordinal() != 0) {
                            final IllegalStateException error = new IllegalStateException("configure() shouldn't be called in " + session.state);
                            configured = new FailedFuture(1, error);
                        }
                        else {
                            // Marks the session as initializing and binds it to this request.
                            session.state = EncoderSessionState.INITIALIZING;
                            session.surfaceRequest = request;
                            CameraLogger.debug("VideoEncoderSession", "Create VideoEncoderSession: " + session);
                            // Wires the released future by hand: the completer and its future
                            // point at each other, and the completer is stored on the session. If
                            // storing it throws, the exception fails the future instead of
                            // escaping run.
                            final FutureCompleter releasedCompleter = new FutureCompleter();
                            releasedCompleter.cancellationFuture = new CancellationFuture();
                            final CompleterFuture releasedFuture = new CompleterFuture(releasedCompleter);
                            releasedCompleter.future = releasedFuture;
                            releasedCompleter.tag = SessionResolver.class;
                            try {
                                session.releasedCompleter = releasedCompleter;
                                releasedCompleter.tag = "ReleasedFuture " + session;
                            }
                            catch (Exception ex) {
                                releasedFuture.fail(ex);
                            }
                            session.releasedFuture = releasedFuture;
                            // Same wiring for the ready-to-release future.
                            final FutureCompleter readyCompleter = new FutureCompleter();
                            readyCompleter.cancellationFuture = new CancellationFuture();
                            final CompleterFuture readyFuture = new CompleterFuture(readyCompleter);
                            readyCompleter.future = readyFuture;
                            readyCompleter.tag = SessionResolver.class;
                            try {
                                session.readyToReleaseCompleter = readyCompleter;
                                readyCompleter.tag = "ReadyToReleaseFuture " + session;
                            }
                            catch (Exception ex) {
                                readyFuture.fail(ex);
                            }
                            session.readyToReleaseFuture = readyFuture;
                            // Starts configuration through a resolver bound to this session,
                            // request and config, and attaches a session callback that runs on the
                            // session executor.
                            final CompleterFuture configureFuture = FutureAdapters.getFuture(new SessionResolver(session, request, config, 12));
                            FutureUtils.addListener(configureFuture, new SessionCallback(7, session), session.executor);
                            // The wrapper keeps a cancel on the returned future from cancelling
                            // the underlying configuration.
                            configured = FutureUtils.nonCancellationPropagating(configureFuture);
                        }
                        final VideoRecorder owner = handler.recorder;
                        // The new session becomes the recorder's current one even when configure
                        // failed synchronously. The listener then runs on the recorder's
                        // sequential executor once the future settles.
                        owner.encoderSession = session;
                        FutureUtils.addListener(configured, new WakeLockHolder2(3, handler, session), owner.sequentialExecutor);
                        return;
                    }
                }
                // Reached when the request is already serviced, or when the current session holds
                // it with a persistent recording in progress.
                CameraLogger.warn("Recorder", "Ignore the SurfaceRequest " + request + " isServiced: " + request.completion.future.isDone()
                        + " VideoEncoderSession: " + handler.recorder.encoderSession
                        + " has been configured with a persistent in-progress recording.");
                break;
            }
            // Refreshes the analytics queue tracker from the player's period queue.
            case 23: {
                final QueueListener queueListener = (QueueListener)this.x;
                final PeriodQueue queue = (PeriodQueue)this.y;
                final MediaSource.MediaPeriodId readingPeriod = (MediaSource.MediaPeriodId)this.z;
                final AnalyticsCollector collector = queueListener.collector;
                final List periods = queue.getPeriods();
                final PeriodQueueTracker tracker = collector.queueTracker;
                final Player player = collector.player;
                // The queue is copied immutably. The playing and reading periods change only for a
                // non-empty queue, so an empty queue leaves them as they were.
                tracker.mediaPeriodQueue = ImmutableList.copyOf(periods);
                if (!periods.isEmpty()) {
                    tracker.playingMediaPeriod = (MediaSource.MediaPeriodId)periods.get(0);
                    tracker.readingMediaPeriod = readingPeriod;
                }
                // The current period is looked up only while it is still unknown.
                if (tracker.currentPlayerMediaPeriod == null) {
                    tracker.currentPlayerMediaPeriod = PeriodQueueTracker.findCurrentPeriod(player, tracker.mediaPeriodQueue, tracker.playingMediaPeriod, tracker.period);
                }
                // Timelines are then updated from the player's current timeline; this line assumes
                // the player is a PlayerImpl.
                tracker.updateTimelines(((PlayerImpl)player).getCurrentTimeline());
                break;
            }
            case 22: {
                // Hands the surface and the latch to the decode bridge's attachSurface.
                HevcDecodeSurfaceBridge.attachSurface((HevcDecodeSurfaceBridge)this.x, (Surface)this.y, (CountDownLatch)this.z);
                break;
            }
            // Handles a received push message. A message with a notification is saved first. In
            // the foreground, the message is posted to the live-data instance; in the background,
            // it is marshalled into a parcel and handed to the background service. The finally
            // block finishes the broadcast's pending result on every path, including exceptions.
            case 21: {
                final ParcelableMessage message = (ParcelableMessage)this.x;
                final Context context = (Context)this.y;
                final BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult)this.z;
                final HashMap notifications = FlutterFirebaseMessagingReceiver.notifications;
                try {
                    if (message.getNotification() != null) {
                        TypedDispatcher.getInstance().saveNotification(message);
                    }
                    if (AppState.isInForeground(context)) {
                        // The live-data instance is created on the first foreground delivery and
                        // reused afterwards.
                        if (RemoteMessageLiveData.instance == null) {
                            RemoteMessageLiveData.instance = new RemoteMessageLiveData();
                        }
                        RemoteMessageLiveData.instance.post(message);
                    }
                    else {
                        final Intent intent = new Intent(context, FlutterFirebaseMessagingBackgroundService.class);
                        final Parcel parcel = Parcel.obtain();
                        // The marshalled parcel bytes travel as the "notification" extra of the
                        // service intent.
                        message.writeToParcel(parcel, 0);
                        intent.putExtra("notification", parcel.marshall());
                        final BaseBundle bundle = message.bundle;
                        // The original priority wins over the current one when both exist. Only
                        // "high" requests high-priority processing; "normal", a missing value or
                        // any other value is enqueued without it.
                        String priority = bundle.getString("google.original_priority");
                        if (priority == null) {
                            priority = bundle.getString("google.priority");
                        }
                        boolean highPriority = false;
                        if ("high".equals(priority)) {
                            highPriority = true;
                        }
                        else {
                            "normal".equals(priority);
                        }
                        FlutterFirebaseMessagingBackgroundService.enqueueMessageProcessing(context, intent, highPriority);
                    }
                }
                finally {
                    pendingResult.finish();
                }
                return;
            }
            // Logs the message together with the milliseconds since the core started, on the
            // core's common worker. For example, a start of 1000 and a current time of 1500 gives
            // 500. Success is then reported with Unit.
            case 20: {
                final String message = (String)this.x;
                final ResultWrapper result = (ResultWrapper)this.y;
                final ChannelTarget reportingHandler = (ChannelTarget)this.z;
                try {
                    final CrashlyticsHolder.Core core = CrashlyticsHolder.getInstance().core;
                    final long elapsed = System.currentTimeMillis() - core.startTime;
                    ((WorkerQueue)core.workers.commonWorker).submit(new TimedLogTask(core, elapsed, message));
                    final Unit unit = Unit.INSTANCE;
                    result.invoke(new Result(unit));
                    return;
                }
                catch (Exception ex) {
                    // Any exception in looking up the core, submitting or reporting is routed to
                    // onException rather than escaping run.
                    ChannelTarget.onException(result, ex);
                    return;
                }
            }
            // Same pattern for a user id: a switch task is submitted to the common worker, success
            // is reported with Unit, and any exception is forwarded.
            case 19: {
                final String userId = (String)this.x;
                final ResultWrapper result = (ResultWrapper)this.y;
                final ChannelTarget reportingHandler = (ChannelTarget)this.z;
                try {
                    final CrashlyticsHolder.Core core = CrashlyticsHolder.getInstance().core;
                    ((WorkerQueue)core.workers.commonWorker).submit(new SwitchTask(6, core, userId));
                    final Unit unit = Unit.INSTANCE;
                    result.invoke(new Result(unit));
                    return;
                }
                catch (Exception ex) {
                    ChannelTarget.onException(result, ex);
                    return;
                }
            }
            // The completion source is completed in finally, so waiters are released whether
            // handleIntent returns or throws.
            case 18: {
                final FirebaseMessagingService firebaseMessagingService = (FirebaseMessagingService)this.x;
                final Intent intent = (Intent)this.y;
                final ResponseWaiter completionSource = (ResponseWaiter)this.z;
                try {
                    firebaseMessagingService.handleIntent(intent);
                    return;
                }
                finally {
                    completionSource.complete(null);
                }
            }
            // Does nothing once the encoder is in ERROR. Otherwise it posts the callback task to
            // the caller's executor, and a rejected post is logged rather than thrown.
            case 17: {
                final EncoderEventHandler eventHandler = (EncoderEventHandler)this.x;
                final Executor executor = (Executor)this.y;
                final EncoderCallback callback = (EncoderCallback)this.z;
                final InputBufferHolder encoder = eventHandler.encoder;
                if (encoder.state == GraphState.ERROR) {
                    return;
                }
                try {
                    executor.execute(new EncoderCallbackTask(callback, 1));
                    return;
                }
                catch (RejectedExecutionException ex) {
                    CameraLogger.error(encoder.tag, "Unable to post to the supplied executor.", ex);
                    return;
                }
            }
            // Registers the observer with its executor and immediately delivers the current state
            // on that executor. Because the map is keyed by observer, registering again replaces
            // the earlier executor.
            case 16: {
                final ObserverRegistry registry = (ObserverRegistry)this.x;
                final StateObserver observer = (StateObserver)this.y;
                final Executor executor = (Executor)this.z;
                final Map observers = registry.observers;
                observers.put(observer, executor);
                final ObservedState state = registry.state;
                executor.execute(new SwitchTask(24, observer, state));
                return;
            }
            // Runs after outputs drain. Unless the encoder is in ERROR, the codec is stopped or
            // flushed here before the given runnable runs.
            case 15: {
                final InputBufferHolder inputBufferHolder = (InputBufferHolder)this.x;
                final ArrayList list = (ArrayList)this.y;
                final Runnable runnable = (Runnable)this.z;
                if (inputBufferHolder.state != GraphState.ERROR) {
                    if (!list.isEmpty()) {
                        CameraLogger.debug(inputBufferHolder.tag, "encoded data and input buffers are returned");
                    }
                    // A surface input whose surface is still attached, on a device without the
                    // crash quirk, is flushed or stopped according to stopInsteadOfFlush, and
                    // codecStopped is set. Every other input is simply stopped.
                    if (inputBufferHolder.input instanceof SurfaceInput && !inputBufferHolder.inputSurfaceReleased
                            && DeviceQuirks.QUIRKS.get(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        if (inputBufferHolder.stopInsteadOfFlush) {
                            CameraLogger.debug(inputBufferHolder.tag, "mMediaCodec.stop()");
                            inputBufferHolder.mediaCodec.stop();
                        }
                        else {
                            CameraLogger.debug(inputBufferHolder.tag, "mMediaCodec.flush()");
                            inputBufferHolder.mediaCodec.flush();
                        }
                        inputBufferHolder.codecStopped = true;
                    }
                    else {
                        CameraLogger.debug(inputBufferHolder.tag, "mMediaCodec.stop()");
                        inputBufferHolder.mediaCodec.stop();
                    }
                }
                runnable.run();
                // The state is read after the runnable runs, so any state change the runnable
                // makes decides the next step.
                final GraphState state = inputBufferHolder.state;
                if (state == GraphState.PENDING_RELEASE) {
                    // A pending release releases the encoder and skips the reset and restart
                    // below.
                    inputBufferHolder.releaseInternal();
                }
                else {
                    // The codec is reset only when codecStopped is not set.
                    if (!inputBufferHolder.codecStopped) {
                        inputBufferHolder.resetCodec();
                    }
                    // The state returns to CONFIGURED before any restart. A pending start restarts
                    // the encoder, and PENDING_START_PAUSED pauses it again right after.
                    inputBufferHolder.setState(GraphState.CONFIGURED);
                    if (state == GraphState.PENDING_START || state == GraphState.PENDING_START_PAUSED) {
                        inputBufferHolder.startInternal();
                        if (state == GraphState.PENDING_START_PAUSED) {
                            inputBufferHolder.pauseInternal();
                        }
                    }
                }
                return;
            }
            // Wraps the message and cause in an EncodeFailure and reports it to the callback on
            // the current thread.
            case 14: {
                final EncoderCallback callback = (EncoderCallback)this.y;
                final String message = (String)this.z;
                final Throwable cause = (Throwable)this.x;
                callback.onEncodeError(new EncodeFailure(message, cause));
                return;
            }
            // Builds the emoji font config from the context; a missing provider throws and is
            // handled with every other failure below.
            case 13: {
                final FontLoaderConfig loaderConfig = (FontLoaderConfig)this.x;
                final LoadCallback loadCallback = (LoadCallback)this.y;
                final ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.z;
                try {
                    final FontConfig config = FontRequestFactory.create(loaderConfig.context);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    final FontLoader loader = (FontLoader)config.loader;
                    // The executor is assigned under the loader's own lock before load is called.
                    synchronized (loader.lock) {
                        loader.executor = threadPoolExecutor;
                    }
                    config.loader.load(new LoaderCallbackAdapter(loadCallback, threadPoolExecutor));
                }
                catch (Throwable t) {
                    // Any Throwable reports failure to the callback and shuts the thread pool
                    // down.
                    loadCallback.onFailed(t);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
            // Runs the task only while the processor is not released; otherwise the onReleased
            // fallback runs instead, so exactly one of the two runs.
            case 12: {
                final DualSurfaceProcessor processor = (DualSurfaceProcessor)this.x;
                final Runnable onReleased = (Runnable)this.y;
                final Runnable task = (Runnable)this.z;
                if (processor.released) {
                    onReleased.run();
                    return;
                }
                task.run();
                return;
            }
            // Initializes the renderer for the dynamic range and completes the future with null. A
            // RuntimeException from init fails the future instead; other throwables propagate.
            case 11: {
                final DualSurfaceProcessor processor = (DualSurfaceProcessor)this.x;
                final DynamicRangeSpec dynamicRange = (DynamicRangeSpec)this.y;
                final FutureCompleter completer = (FutureCompleter)this.z;
                try {
                    processor.renderer.init(dynamicRange);
                    completer.complete(null);
                    return;
                }
                catch (RuntimeException ex) {
                    completer.fail(ex);
                    return;
                }
            }
            // Same released-or-run choice as kind 12, for a single-surface processor.
            case 10: {
                final SurfaceProcessor processor = (SurfaceProcessor)this.x;
                final Runnable onReleased = (Runnable)this.y;
                final Runnable task = (Runnable)this.z;
                if (processor.released) {
                    onReleased.run();
                    return;
                }
                task.run();
                return;
            }
            // Same renderer initialization as kind 11, for a single-surface processor.
            case 9: {
                final SurfaceProcessor processor = (SurfaceProcessor)this.x;
                final DynamicRangeSpec dynamicRange = (DynamicRangeSpec)this.y;
                final FutureCompleter completer = (FutureCompleter)this.z;
                try {
                    processor.renderer.init(dynamicRange);
                    completer.complete(null);
                    return;
                }
                catch (RuntimeException ex) {
                    completer.fail(ex);
                    return;
                }
            }
            // Ends the view's transition in its parent before telling the effect listener that the
            // animation finished.
            case 8: {
                final ViewGroup viewGroup = (ViewGroup)this.x;
                final View view = (View)this.y;
                final ViewAnimationInfo animationInfo = (ViewAnimationInfo)this.z;
                viewGroup.endViewTransition(view);
                ((EffectListener)animationInfo.effect.listener).onEffectComplete(animationInfo);
                return;
            }
            // Finds the first player whose id equals the given id, where the comparison treats two
            // nulls as equal. If the player is found and has a value-holder state, the value is
            // set on it. No match or no state does nothing, and an IllegalArgumentException is
            // swallowed.
            case 7: {
                final ArrayList players = (ArrayList)this.x;
                final HolderValue value = (HolderValue)this.y;
                final String id = (String)this.z;
                try {
                    Object found = null;
                    final int size = players.size();
                    int i = 0;
                    while (i < size) {
                        final Object candidate = players.get(i);
                        // i is advanced before the comparison, but the candidate has already been
                        // read, so the loop still visits indices 0 to size-1.
                        i++;
                        if (Intrinsics.areEqual(((PlayerBase)candidate).getId(), id)) {
                            found = candidate;
                            break;
                        }
                    }
                    final PlayerBase playerBase = (PlayerBase)found;
                    if (playerBase != null) {
                        final ValueHolderState state = playerBase.getValueHolderState();
                        if (state != null) {
                            state.setValue(value);
                        }
                    }
                    return;
                }
                catch (IllegalArgumentException ignored) {
                    return;
                }
            }
            // Decodes the raw message with ChannelCodec and passes it, together with the error
            // event, to onError.
            case 6: {
                final ChannelHandler channelHandler = (ChannelHandler)this.x;
                final RawMessage message = (RawMessage)this.y;
                final ErrorEvent errorEvent = (ErrorEvent)this.z;
                channelHandler.onError(ChannelCodec.decode(message), errorEvent);
                return;
            }
            // Decodes the raw message the same way and passes it, together with the completion
            // event, to onCompletion.
            case 5: {
                final ChannelHandler channelHandler = (ChannelHandler)this.x;
                final RawMessage message = (RawMessage)this.y;
                final CompletionEvent completionEvent = (CompletionEvent)this.z;
                channelHandler.onCompletion(ChannelCodec.decode(message), completionEvent);
                return;
            }
            // Sets the stream callback and its executor. The stream must not be started, which the
            // precondition checks, and must not be released.
            case 4: {
                final AudioStreamHolder holder = (AudioStreamHolder)this.x;
                final TypedDispatcher typedDispatcher = (TypedDispatcher)this.y;
                final SerialExecutor serialExecutor = (SerialExecutor)this.z;
                final RecordingStream stream = holder.stream;
                Preconditions.checkState("AudioStream can not be started when setCallback.", !stream.started.get());
                stream.checkNotReleased();
                stream.callback = typedDispatcher;
                stream.callbackExecutor = serialExecutor;
                // On API 29 and later, the recording-config callback is re-registered with the new
                // executor. Any existing callback is unregistered first, a new one is created only
                // if absent, and the same object is then registered again.
                if (Build.VERSION.SDK_INT >= 29) {
                    final RecordingConfigCallback recordingCallback = stream.recordingCallback;
                    if (recordingCallback != null) {
                        AudioRecordCallbacks.unregister(stream.audioRecord, recordingCallback);
                    }
                    if (stream.recordingCallback == null) {
                        stream.recordingCallback = new RecordingConfigCallback(stream);
                    }
                    AudioRecordCallbacks.register(stream.audioRecord, serialExecutor, stream.recordingCallback);
                }
                return;
            }
            // Flushes and releases the track. The finally block runs even if release throws.
            case 3: {
                final AudioTrack audioTrack = (AudioTrack)this.x;
                final Handler handler = (Handler)this.y;
                final AudioTrackReleaseListener listener = (AudioTrackReleaseListener)this.z;
                try {
                    audioTrack.flush();
                    audioTrack.release();
                    return;
                }
                finally {
                    // The listener is posted only while the handler's looper thread is still
                    // alive.
                    if (handler.getLooper().getThread().isAlive()) {
                        handler.post(new PostedTask(12, listener));
                    }
                    synchronized (AudioTrackReleaser.releaseLock) {
                        // The shared pending count is decremented under the lock, and the release
                        // executor is shut down and cleared when the count reaches zero. For
                        // example, with two pending releases, the executor keeps running after the
                        // first and stops after the second.
                        if (--AudioTrackReleaser.pendingReleaseCount == 0) {
                            AudioTrackReleaser.releaseExecutor.shutdown();
                            AudioTrackReleaser.releaseExecutor = null;
                        }
                    }
                }
            }
            // The callback can be registered only at ordinal 0, where the executor and callback
            // are stored. Ordinals 1 and 2 are passed to Failures.illegalState, and any other
            // ordinal leaves the callback unchanged.
            case 2: {
                final AudioCapture audioInput = (AudioCapture)this.x;
                final Executor executor = (Executor)this.y;
                final WakeLockHolder2 callback = (WakeLockHolder2)this.z;
                final int ordinal = audioInput.state.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1 || ordinal == 2) {
                        Failures.illegalState("The audio recording callback must be registered before the audio source is started.");
                    }
                }
                else {
                    audioInput.callbackExecutor = executor;
                    audioInput.callback = callback;
                }
                return;
            }
            case 1: {
                // Delegates release of the encoder, its surface and the handler thread to
                // AndroidCameraMoqCapture.releaseEncoder.
                AndroidCameraMoqCapture.releaseEncoder((MediaCodec)this.x, (Surface)this.y, (HandlerThread)this.z);
                return;
            }
            // A non-null error takes precedence: only onError is called, and the results reach
            // onResult only when the error is null.
            case 0: {
                final Throwable error = (Throwable)this.x;
                final ResultForwarder forwarder = (ResultForwarder)this.y;
                final List results = (List)this.z;
                if (error != null) {
                    forwarder.callback.onError(error);
                    return;
                }
                forwarder.callback.onResult(results);
                return;
            }
        }
    }
}
