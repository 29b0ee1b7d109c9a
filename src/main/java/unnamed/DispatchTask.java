/*
 * Runs one of many unrelated deferred actions on a stored target, chosen by an integer kind. The
 * switch in run casts target to the type that kind expects and does a short step, such as
 * disposing stored values, starting a gated refresh, dispatching lifecycle events, resetting a
 * bandwidth estimate or pumping bytes from a source to a sink. The general constructor takes the
 * kind directly, while the three typed constructors fix kinds 7, 8 and 4 for their target types.
 * Any Throwable raised by a case, checked or not, leaves run unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.common.base.Ascii;
import com.google.firebase.messaging.FirebaseMessaging;

import io.flutter.embedding.engine.FlutterJNI;

import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import net.nfet.flutter.printing.PrintingJob;

public final class DispatchTask implements Runnable {
    /**
     * The object acted on; its runtime type must match what the chosen case casts it to, or run
     * throws ClassCastException.
     */
    public final Object target;
    /**
     * Selects the switch branch: 0 to 28 have their own cases, and any other value takes the
     * default branch, which does the same as kind 2.
     */
    public final int kind;
    public DispatchTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Fixes kind 7, which sends an event through the player's collector; the int argument is not
     * read.
     */
    public DispatchTask(PlayerImpl target, int unused) {
        this.kind = 7;
        this.target = target;
    }
    /**
     * Fixes kind 8 and stores the message, not the player, as the target.
     */
    public DispatchTask(PlayerImpl unused, PendingMessage target) {
        this.kind = 8;
        this.target = target;
    }
    /**
     * Fixes kind 4 with the map entry as target; the event argument is not read and only sets this
     * constructor apart from the others.
     */
    public DispatchTask(Map.Entry target, ComponentEvent unused) {
        this.kind = 4;
        this.target = target;
    }
    @Override
    public final void run()  {
        try {
            switch (kind) {
                case 0:
                    ((DeferredCall) target).run();
                    break;
                case 1:
                    // The task is marked signaled before advance is called, so advance already
                    // runs with the flag set.
                    PendingTask pendingTask = (PendingTask) target;
                    pendingTask.signaled = true;
                    pendingTask.advance();
                    break;
                case 2:
                    // Disposes every value in the holder's map; a null map means there is nothing
                    // to dispose, and the map itself is not cleared.
                    AbstractMap valueMap = (ValueMap) ((FieldHolder) target).contents;
                    if (valueMap != null) {
                        for (Disposable disposable : (Collection<Disposable>) valueMap.values()) {
                            disposable.dispose();
                        }
                    }
                    break;
                case 3:
                    ((ListenerRelease) target).release();
                    break;
                case 4:
                    // Only the entry's key is read; the entry's value plays no part.
                    final FirebaseMessaging.AutoInit autoInit = ((AutoInitHandler) ((Map.Entry) target).getKey()).autoInit;
                    if (autoInit.b()) {
                        ((FirebaseMessaging) autoInit.messaging).l();
                    }
                    break;
                case 5:
                    RefreshGate gate = (RefreshGate) target;
                    // Proceeds only when a start is pending and none is running; pending is
                    // cleared and running set before start(), so a repeated run of this task does
                    // nothing until those flags change again.
                    if (!(gate.running || !gate.pending)) {
                        gate.pending = false;
                        gate.running = true;
                        gate.start();
                    }
                    break;
                case 6:
                    PlayerImpl playerHost = (PlayerImpl) target;
                    final SessionListener sessionListener = playerHost.sessionListener;
                    final int generateAudioSessionId = AudioManagers.get(playerHost.context).generateAudioSessionId();
                    // A session id of -1 is replaced by 0; any other id is kept, so 17 stays 17.
                    int intValue = generateAudioSessionId == -1 ? 0 : generateAudioSessionId;
                    Integer audioSessionId = intValue;
                    // The id is stored on the listener before posting, so it is kept even when the
                    // post below is skipped.
                    sessionListener.audioSessionId = audioSessionId;
                    SessionTask sessionTask = new SessionTask(sessionListener, audioSessionId, 0);
                    LooperHandler looperHandler = (LooperHandler) sessionListener.handler;
                    // Posting is skipped once the handler's thread has died.
                    if (looperHandler.handler.getLooper().getThread().isAlive()) {
                        looperHandler.post(sessionTask);
                    }
                    break;
                case 7:
                    EventCollector analytics = ((PlayerImpl) this.target).collector;
                    analytics.sendEvent(analytics.currentEventTime(), 1034, new AnalyticsEvent(14));
                    break;
                case 8:
                    final PendingMessage message = (PendingMessage) target;
                    try {
                        // Waits for any current holder of the message's monitor.
                        synchronized (message) {}
                        try {
                            // markProcessed(true) runs in finally, so the message counts as
                            // processed even when handleMessage throws.
                            message.target.handleMessage(message.type, message.payload);
                        } finally {
                            message.markProcessed(true);
                        }
                    } catch (PlaybackFailure failure) {
                        MediaLog.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", failure);
                        Failures.propagate(failure);
                    }
                    break;
                case 9:
                    ((FlutterJNI) ((EngineInitTask) target).loader.jni).prefetchDefaultFontManager();
                    break;
                case 10:
                    // Kind 10 does nothing.
                    break;
                case 11:
                    loadFonts();
                    break;
                case 12:
                    final PageFragment fragment = (PageFragment) target;
                    // The saved bundle is handed to the view owner's state controller and then
                    // dropped, so a later run would pass null.
                    final Bundle savedState = fragment.savedViewState;
                    fragment.viewOwner.stateController.restore(savedState);
                    fragment.savedViewState = null;
                    break;
                case 13:
                    // Only the first listener, if any, is taken; the element itself is discarded
                    // and Logger.onElement runs at most once.
                    final Iterator expandableIterator = ((ExpandableHost) target).listeners.iterator();
                    if (expandableIterator.hasNext()) {
                        expandableIterator.next();
                        Logger.onElement();
                    }
                    break;
                case 14:
                    ((UpdateTarget) target).update();
                    break;
                case 15:
                    final ImageAnalyzerQueue queue = (ImageAnalyzerQueue) target;
                    // Under the queue lock, clears the pending future and analyzes at most one
                    // cached image; the slot is emptied before analyze, so a run started later
                    // finds it empty and does not analyze the same image again.
                    synchronized (queue.lock) {
                        queue.pendingFuture = null;
                        if (queue.cachedImage != null) {
                            final ImageProxyBase image = queue.cachedImage;
                            queue.cachedImage = null;
                            queue.analyze(image);
                        }
                    }
                    break;
                case 16:
                    ClientSession session = (ClientSession) target;
                    ApiClient client = (ApiClient) session.client;
                    // With no client the task returns at once and the session is not reset.
                    if (null == client) {
                        return;
                    }
                    session.reset();
                    ConnectionRegistry registry = (ConnectionRegistry) session.registry;
                    Set<ConnectionKey> keySet = (HashSet<ConnectionKey>) session.keys;
                    synchronized (registry.lock) {
                        // With no key set on the session, every registered connection is
                        // disconnected; otherwise only the listed keys that are still registered.
                        // The registry lock is held for the whole loop.
                        Set<ConnectionKey> keys = (null != keySet) ? keySet : registry.connections.keySet();
                        for (ConnectionKey key : keys) {
                            if (registry.connections.containsKey(key)) {
                                registry.disconnect((Connection) registry.connections.get(key));
                            }
                        }
                    }
                    break;
                case 17:
                    RunScheduler scheduler = (RunScheduler) target;
                    scheduler.scheduled = false;
                    break;
                case 18:
                    NetworkTypeListener networkListener = (NetworkTypeListener) target;
                    // If meterRef yields null, the network change is ignored.
                    final MeterHandle meterHandle = (MeterHandle) networkListener.meterRef.get();
                    if (null != meterHandle) {
                        final int networkType = networkListener.monitor.getNetworkType();
                        final BandwidthEstimator estimator = meterHandle.meter;
                        synchronized(estimator) {
                            // Goes on only when the stored type is 0 or resetOnNetworkChange is
                            // set, and the new type differs from the stored one or no country is
                            // known yet; for example, a stored 0 with new type 2 goes on, while a
                            // stored 2 with reset off is left alone.
                            if (!((estimator.networkType != 0
                                    && !estimator.resetOnNetworkChange
                                    ) || (estimator.networkType == networkType && estimator.countryCode != null)
                                    )) {
                                estimator.networkType = networkType;
                                // Types 1, 0 and 8 only record the new type and keep the current
                                // estimate and samples.
                                if (networkType != 1 && networkType != 0 && networkType != 8) {
                                    if (estimator.countryCode == null) {
                                        Context estimatorContext = estimator.context;
                                        String country;
                                        TelephonyManager telephonyManager;
                                        String networkCountryIso;
                                        // Uses the telephony network country, upper-cased, and
                                        // falls back to the default locale's country when there is
                                        // no context, no TelephonyManager or an empty ISO string.
                                        if (estimatorContext != null
                                                && (telephonyManager = (TelephonyManager) estimatorContext.getSystemService("phone"))
                                                != null
                                                && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                                            country = Ascii.toUpperCase(networkCountryIso);
                                        } else {
                                            country = Ascii.toUpperCase(Locale.getDefault().getCountry());
                                        }
                                        estimator.countryCode = country;
                                    }
                                    // The estimate is reset to the initial bitrate for the new
                                    // type before that bitrate is reported with the last sample.
                                    estimator.bitrateEstimate = estimator.initialBitrate(networkType);
                                    // getClass() throws NullPointerException if clock is null.
                                    estimator.clock.getClass();
                                    final long elapsedRealtime = SystemClock.elapsedRealtime();
                                    // With no open streams the elapsed time is reported as 0;
                                    // otherwise it is the time since sampleStartMs cast to int, so
                                    // a start of 1000 and a current time of 4500 gives 3500.
                                    final int elapsedMs = (estimator.streamCount <= 0) ? 0 : ((int) (elapsedRealtime - estimator.sampleStartMs));
                                    estimator.notifySample(elapsedMs, estimator.sampleBytes, estimator.bitrateEstimate);
                                    // Starts a new sample window and empties the sliding
                                    // percentile, so samples taken on the previous network type no
                                    // longer count.
                                    estimator.sampleStartMs = elapsedRealtime;
                                    estimator.sampleBytes = 0L;
                                    estimator.totalBytes = 0L;
                                    estimator.totalElapsedMs = 0L;
                                    final SlidingPercentile percentile = estimator.percentile;
                                    ((ArrayList) percentile.samples).clear();
                                    percentile.currentSortOrder = -1;
                                    percentile.nextIndex = 0;
                                    percentile.totalWeight = 0;
                                }
                            }
                        }
                    }
                    break;
                case 19:
                    // Copies byte chunks from the pump's source to its sink on the calling thread
                    // until a stop command, a fail command or a read or write error. A pause
                    // command makes the loop block on commands without reading, until a resume
                    // command arrives.
                    final StreamPump pump = (StreamPump) target;
                    final ByteSource source = pump.source;
                    if (null == source) {
                        // A missing source or sink is reported through Logger.illegalState and
                        // nothing is copied.
                        Logger.illegalState("Required value was null.");
                    } else {
                        final ByteSink sink = pump.sink;
                        if (null == sink) {
                            Logger.illegalState("Required value was null.");
                        } else {
                            Throwable ex;
                            boolean draining = false;
                            while (true) {
                                // Blocks for the next command while paused, otherwise only polls.
                                final PumpCommand command = (PumpCommand) (draining ?
                                        pump.commands.take() :
                                        pump.commands.poll()
                                        );
                                if (null != command) {
                                    if (command.equals(PauseCommand.INSTANCE)) {
                                        draining = true;
                                    } else if (command.equals(ResumeCommand.INSTANCE)) {
                                        draining = false;
                                    } else if (command instanceof StopCommand) {
                                        // A stop command posts a KindRunnable for that command and
                                        // ends the pump without the error steps below.
                                        pump.post(new KindRunnable(7, pump, command));
                                        return;
                                    } else if (command instanceof FailCommand) {
                                        // A fail command leaves the loop with its cause as the
                                        // error, handled the same way as a thrown read or write
                                        // exception.
                                        ex = ((FailCommand) command).cause;
                                        break;
                                    } else {
                                        // Any other command type is reported and ends the pump
                                        // without the error steps.
                                        Logger.report();
                                        return;
                                    }
                                }
                                if (draining) {
                                    continue;
                                }
                                try {
                                    final byte[] data = source.read();
                                    // Empty reads are skipped, so the sink never receives a
                                    // zero-length write.
                                    if (data.length == 0) {
                                        continue;
                                    }
                                    sink.write(data);
                                    continue;
                                } catch (Exception ex2) {
                                    ex = ex2;
                                }
                                break;
                            }
                            // After an error: posts a SimpleTask with 17, tells the listener
                            // through an ErrorEvent, then blocks on the command queue, discarding
                            // everything until a StopCommand arrives, and finishes with that
                            // stop's handle and token together with the error.
                            pump.post(new SimpleTask(17));
                            pump.listener.onEvent(pump, new ErrorEvent(ex));
                            PumpCommand stop;
                            do {
                                stop = (PumpCommand) pump.commands.take();
                            } while (!(stop instanceof StopCommand));
                            final StopCommand stopCommand = (StopCommand) stop;
                            pump.finish(stopCommand.handle, ex, stopCommand.token);
                            return;
                        }
                    }
                    break;
                case 20:
                    ((io.flutter.plugin.platform.c) target).e(false);
                    break;
                case 21:
                    --((PendingCounter) target).pendingCount;
                    break;
                case 22:
                    ((PreviewUseCase) target).restart();
                    break;
                case 23:
                    final PrintingJob printingJob = (PrintingJob) target;
                    PrintingJob.c(printingJob);
                    break;
                case 24:
                    ProcessLifecycle lifecycle = (ProcessLifecycle) target;
                    final LifecycleRegistry tracker = lifecycle.registry;
                    // ON_PAUSE goes out only when resumedCount is 0; ON_STOP then goes out only
                    // when startedCount is 0 and a pause has been sent, so a stop is never
                    // dispatched before some pause has been.
                    if (lifecycle.resumedCount == 0) {
                        lifecycle.pauseSent = true;
                        tracker.dispatch(LifecycleEvent.ON_PAUSE);
                    }
                    if (lifecycle.startedCount == 0 && lifecycle.pauseSent) {
                        tracker.dispatch(LifecycleEvent.ON_STOP);
                        lifecycle.stopSent = true;
                    }
                    break;
                case 25:
                    RetryHolder retryHolder = (RetryHolder) target;
                    SurfaceRequestHandler setupRetry = (SurfaceRequestHandler) retryHolder.state;
                    // A cancelled retry returns at once and schedules nothing.
                    if (setupRetry.cancelled) {
                        return;
                    }
                    CameraLogger.debug("Recorder", "Retry setupVideo #" + setupRetry.attempt);
                    SurfaceRequestSpec setupConfig = setupRetry.config;
                    TimeBase setupInput = setupRetry.input;
                    VideoRecorder recorder = setupRetry.recorder;
                    // Once the recorder's pending setup completes, a DelayedTask built from the
                    // same retry state, config and input runs on the recorder's executor.
                    recorder.pendingSetup().addListener(new DelayedTask(setupRetry, setupConfig, setupInput, 24), recorder.executor);
                    break;
                case 26:
                    flushPrefs();
                    break;
                case 27:
                    MediaPipeline pipeline = (MediaPipeline) ((AccessibilityContext) target).delegate;
                    // The stop request is recorded even if the pipeline has not started; stop()
                    // itself is called only in the STARTED state.
                    pipeline.stopRequested = true;
                    if (pipeline.state == PipelineState.STARTED) {
                        pipeline.stop();
                    }
                    break;
                case 28:
                    ((RetryScheduler) target).retry();
                    break;
                default:
                    AbstractMap storeMap = (ValueMap) ((FieldHolder) target).contents;
                    if (storeMap != null) {
                        for (Disposable disposable : (Collection<Disposable>) storeMap.values()) {
                            disposable.dispose();
                        }
                    }
                    break;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw statement never runs; it only gives the
            // call a statement form.
            throw sneakyThrow(thrown);
        }
    }
    /**
     * Joins every queued string with the separator appended after each, so items a and b with
     * separator "," give "a,b,", and stores the result under the holder's key; apply() commits it
     * to SharedPreferences without waiting for the disk write. The deque's monitor is held while
     * iterating and storing.
     */
    private void flushPrefs() {
        FieldHolder prefsHolder = (FieldHolder) target;
        synchronized((ArrayDeque) prefsHolder.contents) {
            StringBuilder s = new StringBuilder();
            for (String s2: (ArrayDeque<String>) prefsHolder.contents) {
                s.append(s2).append((String) prefsHolder.separator);
            }
            final String s3 = s.toString();
            ((SharedPreferences) prefsHolder.store).edit().putString((String) prefsHolder.key, s3).apply();
        }
    }
    /**
     * Fetches a font, builds a Typeface and metadata from the mapped font file, and reports the
     * result or the failure to the loader's callback, calling cleanUp afterwards in both cases. A
     * null callback at the start skips all the work, and the callback is read again under the lock
     * before each report, so one cleared in the meantime receives nothing.
     */
    private void loadFonts()  {
        final FontLoader loader = (FontLoader) target;
        synchronized (loader.lock) {
            if (loader.callback == null) return;
        }
        try {
            final FontResult font = loader.fetchFont();
            final int resultCode = font.resultCode;
            if (resultCode == 2) {
                // Only acquires and releases the lock.
                synchronized (loader.lock) {
                }
            }
            // Every result code other than 0, including 2, fails here; the exception is caught
            // below and passed to onFailed.
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            final TableSource store;
            try {
                // Each trace section is ended in a finally block, so every begin is matched even
                // when a step throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                final FontFetchHelper helper = loader.fontHelper;
                final Context context = loader.context;
                helper.getClass();
                final Typeface typeface;
                Trace.beginSection(TraceUtil.truncateName("TypefaceCompat.createFromFontInfo"));
                try {
                    typeface = TypefaceFactory.impl.build(context, new FontResult[]{font}, 0);
                } finally {
                    Trace.endSection();
                }
                final MappedByteBuffer buffer = FileMapping.mapFile(loader.context, font.fontUri);
                // A font file that cannot be mapped and a typeface that cannot be built both fail
                // with the same message.
                if (buffer == null || typeface == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    store = new TableSource(typeface, MetadataReader.read(buffer));
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            synchronized (loader.lock) {
                final LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onLoaded(store);
                }
            }
            loader.cleanUp();
        } catch (Throwable t) {
            synchronized (loader.lock) {
                final LoadCallback callback = loader.callback;
                if (callback != null) {
                    callback.onFailed(t);
                }
            }
            loader.cleanUp();
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so a checked exception passes through without being declared
        // by run.
        throw (T) thrown;
    }
}
