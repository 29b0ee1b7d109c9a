/*
 * Bundles many unrelated helpers into one class whose role is picked by the int kind field and
 * whose three untyped slots, primary, secondary and tertiary, hold that role's collaborators. Each
 * constructor sets kind and fills the slots, and the methods cast the slots to the types their
 * role expects, so calling a method on an instance built for another role fails with a
 * ClassCastException or acts on the wrong objects. Roles include Crashlytics session markers and
 * thread checks, emoji segmentation and span deletion, media extractor selection and load tasks,
 * audio routing, encrypted preference reads, camera zoom, biometric checks, Flutter channel
 * handlers, startup component initialization and Firebase message notifications. runStep, onError,
 * get and toString switch on kind to pick their behaviour.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.os.Trace;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.Rational;
import android.util.SparseArray;
import android.view.KeyEvent;

import androidx.core.graphics.drawable.IconCompat;

import androidx.media3.common.C;

import com.asi.wfcc.R;
import com.google.firebase.messaging.FirebaseMessagingService;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;
import io.flutter.view.FlutterCallbackInformation;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.Key;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements many small interfaces at once. Which interface methods are meaningful depends on the
 * constructor used, because each method reads the slots set up for its own kind.
 */
public final class AuthHelper implements ErrorThrower, EncoderRegistry, StepListener, ZoomCompat, CaptureSubmitter,
        FailureListener, MessageHandler, CallHandler, ValueProvider {
    /**
     * Lazily created kind 0 instance for startup initialization. It is volatile so the
     * double-checked locking in getInstance publishes a fully built object to other threads.
     */
    public static volatile AuthHelper instance;
    /**
     * Kind 26 holder for the Flutter engine loader, filled by getSharedInstance on its first call.
     */
    public static AuthHelper sharedInstance;
    /**
     * Monitor guarding the second null check and the creation of instance in getInstance.
     */
    public static final Object lock = new Object();
    public static final ObjectPool defaultPool = new ObjectPool(0);
    public static final ObjectCache defaultCache = new ObjectCache(3);
    /**
     * Reusable retry decisions, built once with C.TIME_UNSET and false, so callers can return them
     * without allocating.
     */
    public static final LoadRetryAction RETRY = new LoadRetryAction(0, C.TIME_UNSET, false);
    public static final LoadRetryAction DONT_RETRY = new LoadRetryAction(2, C.TIME_UNSET, false);
    public static final LoadRetryAction DONT_RETRY_FATAL = new LoadRetryAction(3, C.TIME_UNSET, false);
    /**
     * Default placed in tertiary by the kind-only constructor for every kind except 25.
     */
    public static final FallbackEncoder fallbackEncoder = new FallbackEncoder(3);

    /**
     * Selects the role. runStep, onError, get, toString and two constructors branch on it.
     */
    public int kind;
    /**
     * The three slots hold whatever the constructor for this kind put there, and each method casts
     * them to its own expected types.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Used by runStep case 28 to build the kind 29 continuation, with tertiary the SecureStorage,
     * primary the preferences and secondary the callback. The trailing boolean is not read.
     */
    public AuthHelper(int kind, Object tertiary, Object primary, Object secondary, boolean unused) {
        this.kind = kind;
        this.tertiary = tertiary;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Sets only kind and leaves all three slots null; getSharedInstance fills them right after
     * construction.
     */
    public AuthHelper(int kind, boolean unused) {
        this.kind = kind;
    }

    public AuthHelper(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 25 gets an AtomicBoolean, which onMethodCall sets once the background side reports it
     * is initialized. Any other kind gets two empty maps plus fallbackEncoder, the layout
     * registerEncoder works on.
     */
    public AuthHelper(int kind) {
        this.kind = kind;
        switch (kind) {
            case 25:
                this.primary = new AtomicBoolean(false);
                return;
            default:
                this.primary = new HashMap<>();
                this.secondary = new HashMap<>();
                this.tertiary = fallbackEncoder;
                return;
        }
    }

    /**
     * Stores a single collaborator in primary. The thread-name constructor uses it with kind 3 and
     * a LoaderExecutor.
     */
    public AuthHelper(int kind, Object primary) {
        this.kind = kind;
        this.primary = primary;
    }

    /**
     * Kind 1 Crashlytics role that keeps the file store in primary and leaves the other slots
     * null.
     */
    public AuthHelper(CrashlyticsFileStore firebaseCrashlytics) {
        kind = 1;
        secondary = null;
        tertiary = null;
        primary = firebaseCrashlytics;
    }

    /**
     * Kind 2 builds three serial queues: two share the background executor and one wraps the
     * blocking executor.
     */
    public AuthHelper(ExecutorService backgroundExecutor, ExecutorService blockingExecutor) {
        kind = 2;
        // getClass on each executor throws NullPointerException at once if either is null, before
        // any queue is built.
        backgroundExecutor.getClass();
        blockingExecutor.getClass();
        primary = new SerialQueue(backgroundExecutor);
        secondary = new SerialQueue(backgroundExecutor);
        TaskFactory.completed(null);
        tertiary = new SerialQueue(blockingExecutor);
    }

    /**
     * Records the session id through the presence of an empty file named aqs. followed by fid,
     * which the store resolves for this session. For example, session s1 and fid f9 give a file
     * aqs.f9 for s1. A null id or fid does nothing. createNewFile returns false without error if
     * the file exists, and any IOException is logged and swallowed.
     */
    public static void persistSessionId(CrashlyticsFileStore firebaseCrashlytics, String sessionId, String fid) {
        if (sessionId == null || fid == null) {
            return; // nothing to persist
        }

        try {
            File sessionPropsFile = firebaseCrashlytics.getSessionFile(sessionId, "aqs.".concat(fid));
            sessionPropsFile.createNewFile();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e);
        }
    }

    /**
     * Checks only the thread name prefix. On a mismatch it logs the message at debug level, when
     * that level is loggable, and returns normally, so the caller continues either way.
     */
    public static final void assertBackgroundThread() {
        String threadName = Thread.currentThread().getName();
        threadName.getClass();
        if (!Affixes.startsWithText(threadName, "Firebase Background Thread #", false)) {
            String message = "Must be called on a background thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Same name-prefix check as assertBackgroundThread, but for threads named Firebase Blocking
     * Thread #. A mismatch is only logged at debug level.
     */
    public static final void assertBlockingThread() {
        String name = Thread.currentThread().getName();
        name.getClass();
        if (!Affixes.startsWithText(name, "Firebase Blocking Thread #", false)) {
            String message = "Must be called on a blocking thread, was called on " + Thread.currentThread().getName() + ".";
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
        }
    }

    /**
     * Kind 10 keeps the context in tertiary and the handler in primary. Any other kind builds the
     * routing stack: a state holder, an AudioRouteManager wired to two RouteListener callbacks on
     * this object, and a nested kind 10 helper holding the same context and handler.
     */
    public AuthHelper(Context context, Handler handler, int kind) {
        this.kind = kind;
        // getClass on both arguments throws NullPointerException early if either is null, before
        // the switch stores anything.
        context.getClass();
        handler.getClass();
        switch (kind) {
            case 10:
                this.tertiary = context;
                this.primary = handler;
                return;
            default:
                this.primary = new StateHolder(1);
                this.secondary = new AudioRouteManager(context, handler, new RouteListener(this, 0), new RouteListener(this, 1));
                this.tertiary = new AuthHelper(context, handler, 10);
                return;
        }
    }

    /**
     * Removes a whole GlyphSpan with a single delete key press instead of one character at a time.
     * It returns false, so normal key handling runs, when a modifier is held, when there is no
     * selection, or when a range rather than a caret is selected.
     */
    public static boolean deleteSpanOnKey(Editable text, KeyEvent event, boolean forwardDelete) {
        if (!KeyEvent.metaStateHasNoModifiers(event.getMetaState())) {
            return false;
        }

        int start = Selection.getSelectionStart(text);
        int end = Selection.getSelectionEnd(text);

        // -1 means the Editable has no selection. start != end means a range is selected, which
        // ordinary deletion already removes.
        if (start == -1 || end == -1 || start != end) {
            return false;
        }

        GlyphSpan[] glyphSpans = text.getSpans(start, end, GlyphSpan.class);
        if (glyphSpans != null && glyphSpans.length > 0) {
            for (GlyphSpan spanned : glyphSpans) {
                int spans = text.getSpanStart(spanned);
                int spane = text.getSpanEnd(spanned);
                // The span is removed when the cursor is inside it, at its start with forwardDelete set,
                // or at its end with forwardDelete clear. Only the first matching span is deleted.
                if ((forwardDelete && spans == start) || (!forwardDelete && spane == start) || (start > spans && start < spane)) {
                    // Deleting spans to spane removes the span's whole text, and the span goes
                    // with it.
                    text.delete(spans, spane);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Kind 24 keeps the app library path, the assets directory and the entry. A null path falls
     * back to libapp.so and a null assets path to flutter_assets, while entry may stay null.
     */
    public AuthHelper(String appLibraryPath, String assetsPath, String entry) {
        this.kind = 24;
        this.primary = appLibraryPath == null ? "libapp.so" : appLibraryPath;
        this.secondary = assetsPath == null ? "flutter_assets" : assetsPath;
        this.tertiary = entry;
    }

    /**
     * Double-checked locking. The unsynchronized read skips the lock once instance is set, and the
     * second check inside the lock stops two racing threads from each creating one. Only the first
     * caller's context is used; later contexts are ignored.
     */
    public static AuthHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new AuthHelper(context);
                }
            }
        }
        return instance;
    }

    /**
     * Caches per emoji entry whether the paint can draw its characters. The low two bits of
     * glyphFlags hold 0 for unknown, 1 for no glyph and 2 for glyph present, and bit 4 is
     * preserved. Only an unmeasured entry is measured; later calls just read the bits. Example:
     * flags 4 with hasGlyph true become 2 | 4 = 6, and 6 & 3 == 2 returns true.
     */
    public boolean hasGlyphCached(CharSequence chars, int start, int end, CodepointTable entry) {
        if ((entry.glyphFlags & 3) == 0) {
            GlyphChecker cache = (GlyphChecker) tertiary;
            FlatTable table = entry.getAccessor();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.byteBuffer).getShort(offset + table.position);
            }

            cache.getClass();

            // A per-thread StringBuilder is reused and reset to length 0, so each call copies
            // chars from start up to end without allocating a new builder.
            ThreadLocal builders = GlyphChecker.STRING_BUILDER;
            if (builders.get() == null) {
                builders.set(new StringBuilder());
            }
            StringBuilder builder = (StringBuilder) builders.get();
            builder.setLength(0);

            for (int j = start; j < end; j++) {
                builder.append(chars.charAt(j));
            }
            // The measured result is written back into the entry, so the next call for the same
            // entry skips the paint.
            boolean hasGlyph = cache.paint.hasGlyph(builder.toString());
            entry.glyphFlags = (hasGlyph ? 2 : 1) | (entry.glyphFlags & 4);
        }
        return (entry.glyphFlags & 3) == 2;
    }

    /**
     * Picks the extractor for the stream at position and initializes it with output. The new input
     * is stored in tertiary on every call so getLoadPosition can report it. If an extractor was
     * already chosen and kept in secondary, the method returns before sniffing or initializing
     * again.
     */
    public void selectExtractor(DataSourceReader reader, Uri uri, Map map, long position, long streamLength, OutputSink output) throws IOException {
        ExtractorInputImpl input = new ExtractorInputImpl(reader, position, streamLength);
        tertiary = input;
        if ((MediaExtractor) secondary != null) {
            return;
        }

        MediaExtractor[] extractors = ((ExtractorProvider) this.primary).createExtractors(uri, map);
        int length = extractors.length;
        // Fails fast on a negative count before sizing the failure list. Zero extractors pass this
        // check and end in the no-extractor error below.
        CheckUtil.checkNonnegative(length, "expectedSize");
        SeqBuilder sniffFailures = new SeqBuilder(length);

        // A single candidate is taken without sniffing. With several, each is asked in order to
        // sniff the input, and the first that accepts is stored in secondary.
        if (extractors.length != 1) {
            for (MediaExtractor extractor : extractors) {
                try {
                    if (extractor.sniff(input)) {
                        secondary = extractor;
                        break;
                    }
                    // A rejecting extractor adds what its getDelegate returns to the failure list,
                    // which travels with the exception if none accepts.
                    sniffFailures.add(extractor.getDelegate());
                } catch (EOFException e) {
                    // The input ended before this extractor could decide; try the next one.
                } finally {
                    // A sniff must either pick its extractor or leave the read position at the
                    // start position. peekPosition is reset so the next candidate peeks from the
                    // beginning.
                    Checks.checkState((MediaExtractor) secondary != null || input.position == position);
                    input.peekPosition = 0;
                }
            }

            // No extractor accepted. The message lists the candidates mapped through
            // FunctionAdapter(20) and joined with commas, and the collected rejections are
            // attached to UnrecognizedFormatException.
            if ((MediaExtractor) secondary == null) {
                String message = "None of the available extractors ("
                        + new TextJoiner(", ").join(ListTransform.transform(ImmutableIndexList.copyOf(extractors), new FunctionAdapter(20)))
                        + ") could read the stream.";
                uri.getClass();
                ImmutableIndexList failures = sniffFailures.build();
                throw new UnrecognizedFormatException(message, failures);
            }
        } else {
            // With one candidate the read position is never touched, so init starts reading from
            // position.
            secondary = extractors[0];
        }

        ((MediaExtractor) secondary).init(output);
    }

    /**
     * True once startLoading has stored a LoadTask in secondary.
     */
    public boolean hasSelectedExtractor() {
        return (LoadTask) secondary != null;
    }

    /**
     * Walks chars from current toward max through the emoji trie held in the metadata payload,
     * passing up to num matched sequences to builder, and returns builder.getResult(). The
     * EmojiCursor keeps the node reached, a state of 2 while a match is open, and a count of
     * matched code points. When r is false, a match the font can already draw is skipped instead
     * of reported. The callback can stop the scan by returning false.
     */
    public Object segmentEmoji(CharSequence chars, int current, int max, int num, boolean r, EmojiCallback builder) {
        EmojiCursor run = new EmojiCursor((CodePointBuffer) ((TableSource) secondary).payload);
        int st = Character.codePointAt(chars, current);
        int emojiCount = 0;
        boolean keepGoing = true;

        // Each pass of restart begins a new candidate at current. It is re-entered after a match
        // is reported or skipped, and after a failed match moves forward one code point.
        restart:
        while (true) {
            int start = current;
            while (current < max && emojiCount < num && keepGoing) {
                SparseArray sp = run.current.children;
                CodePointBuffer result;
                if (sp == null) {
                    result = null;
                } else {
                    result = (CodePointBuffer) sp.get(st);
                }

                // 1: no match, 2: keep matching, 3: an emoji ends here
                int action;
                // No match is open yet. A child for st opens one with count 1; otherwise the
                // cursor resets and the action is a non-match.
                if (run.state != 2) {
                    if (result == null) {
                        run.reset();
                        action = 1;
                    } else {
                        run.state = 2;
                        run.current = result;
                        run.count = 1;
                        action = 2;
                    }
                } else if (result != null) {
                    // Inside a match, a child for st extends it and increments count.
                    run.current = result;
                    run.count++;
                    action = 2;
                } else if (st == 65038) {
                    run.reset();
                    action = 1;
                } else if (st != 65039) {
                    // Any other code point with no child ends the match. It counts as an emoji
                    // only if the node reached has an entry, and a one code point match also needs
                    // hasVariationSelector to be true.
                    CodePointBuffer curnode = run.current;
                    if (curnode.entry != null) {
                        if (run.count == 1) {
                            if (!run.hasVariationSelector()) {
                                run.reset();
                                action = 1;
                            } else {
                                run.previous = run.current;
                                run.reset();
                                action = 3;
                            }
                        } else {
                            run.previous = curnode;
                            run.reset();
                            action = 3;
                        }
                    } else {
                        run.reset();
                        action = 1;
                    }
                } else {
                    action = 2;
                }

                // The code point just examined is stored in the cursor on every step, whatever the
                // action.
                run.pendingSelector = st;
                if (action != 1) {
                    if (action != 2) {
                        if (action != 3) {
                            continue;
                        }
                        // Action 3 with r false and a drawable glyph skips the emoji. current
                        // already sits at the match end, so restart begins the next candidate
                        // there.
                        if (!r && hasGlyphCached(chars, start, current, run.previous.entry)) {
                            continue restart;
                        }
                        // The callback's return value decides whether scanning continues, and
                        // emojiCount counts toward the num limit.
                        keepGoing = builder.handleEmoji(chars, start, current, run.previous.entry);
                        emojiCount++;
                        continue restart;
                    }
                    // Action 2 advances one code point, which is one or two chars, and reads the
                    // next code point only if the end is not reached.
                    current = Character.charCount(st) + current;
                    if (current < max) {
                        st = Character.codePointAt(chars, current);
                    }
                    continue;
                }
                // Action 1 resumes one code point after the candidate's start, so a failed match
                // skips only its first code point. Example: a candidate at 5 holding a surrogate
                // pair resumes at 7, even if the match had read further.
                current = Character.charCount(Character.codePointAt(chars, start)) + start;
                if (current < max) {
                    st = Character.codePointAt(chars, current);
                }
                continue restart;
            }

            // A match still open when current reaches max is reported by the same rules as action
            // 3, provided the num limit and the callback's stop flag still allow.
            if (run.state == 2 && run.current.entry != null && (run.count > 1 || run.hasVariationSelector())
                    && emojiCount < num && keepGoing
                    && (r || !hasGlyphCached(chars, start, current, run.current.entry))) {
                builder.handleEmoji(chars, start, current, run.current.entry);
            }

            return builder.getResult();
        }
    }

    /**
     * Cancels any running task with interruption, queues the release callback on the loader
     * executor when one is given, then hands the executor to its releaser.
     */
    public void stopLoading(ReleaseCallback releaseCallback) {
        LoaderExecutor loaderExecutor = (LoaderExecutor) this.primary;
        LoadTask task = (LoadTask) this.secondary;

        if (task != null) {
            task.cancel(true);
        }

        if (releaseCallback != null) {
            loaderExecutor.execute(new ReleaseRunnable(14, releaseCallback));
        }

        loaderExecutor.releaser.accept(loaderExecutor.executor);
    }

    /**
     * Undoes a finished route change. Managing stops first, then only what the change altered is
     * restored: the interrupted state is cleared, the saved mode comes back when mode is non-zero,
     * and the saved speakerphone setting comes back when speakerphone was changed.
     */
    public void applyAudioRouting(AudioRouteState audioRouteChange) {
        AudioRouteManager router = (AudioRouteManager) secondary;
        AudioManager audioManager = router.audioManager;

        router.stopManaging();

        if (audioRouteChange.interrupted) {
            router.setInterrupted(false);
        }

        if (audioRouteChange.mode != 0) {
            audioManager.setMode(router.savedMode);
        }

        if (audioRouteChange.speakerphone) {
            audioManager.setSpeakerphoneOn(router.savedSpeakerphone);
        }
    }

    /**
     * Drops target from the map and decrements its entry's shared usage count while holding the
     * counter's own lock. getClass throws NullPointerException when target was not in the map,
     * before any count is touched.
     */
    public void removeTarget(TargetKey target) {
        TargetEntry entry = (TargetEntry) ((HashMap) primary).remove(target);
        entry.getClass();

        // An entry with no counter in the registry is removed without any count change.
        UsageCounter counter = (UsageCounter) ((EntryRegistry) tertiary).counters.get(entry);

        if (counter != null) {
            synchronized (counter) {
                counter.count--;
            }
        }
    }

    /**
     * A null name is passed to NullChecks.fail and is not stored, so primary keeps its previous
     * value.
     */
    public void setBackendName(String backendName) {
        if (backendName != null) {
            this.primary = backendName;
        } else {
            NullChecks.fail("Null backendName");
        }
    }

    /**
     * Starts a new load on the calling thread's Looper, so the caller needs a Looper; without one,
     * getClass throws NullPointerException. The fatal error in tertiary is cleared before the task
     * is built.
     */
    public void startLoading(Loadable loadable, LoadCallback callback, int minRetryCount) {
        Looper currentLooper = Looper.myLooper();
        currentLooper.getClass();

        this.tertiary = null;
        long time = SystemClock.elapsedRealtime();
        LoadTask task = new LoadTask(this, currentLooper, loadable, callback, minRetryCount, time);

        // checkState fails while a task is still held in secondary, so two loads never share this
        // helper.
        Checks.checkState((LoadTask) secondary == null);
        secondary = task;
        task.start();
    }

    /**
     * Tears down the device watcher in secondary, if any. It stops listening, unregisters the
     * device callback and broadcast receiver only when they are registered, and resets their
     * fields so a repeated teardown skips them. secondary is cleared even when it was already
     * null.
     */
    public void releaseAudio() {
        AudioDeviceWatcher watcher = (AudioDeviceWatcher) this.secondary;

        if (watcher != null) {
            watcher.stopListening();

            DeviceCallback callback = watcher.deviceCallback;
            if (callback != null) {
                watcher.audioManager.unregisterAudioDeviceCallback(callback);
                watcher.deviceCallback = null;
            }

            watcher.listener = null;
            watcher.running = false;
            if (watcher.receiverRegistered) {
                watcher.context.unregisterReceiver(watcher);
                watcher.receiverRegistered = false;
            }
        }

        this.secondary = null;
    }

    /**
     * Builds the audio processing chain: the caller's processors followed by a silence-skip stage
     * and a speed stage. The two extra stages are also kept in secondary and tertiary for direct
     * access. Example: with two caller processors the array has four slots, and indices 2 and 3
     * hold the new stages.
     */
    public AuthHelper(AudioStage[] allAudioProcessors) {
        this.kind = 17;
        SilenceSkipStage temp = new SilenceSkipStage();
        SpeedStage temp2 = new SpeedStage();
        // The speed stage starts neutral: speed and pitch 1.0, every format NOT_SET, both buffers
        // EMPTY_BUFFER and a pending output sample rate of -1.
        temp2.speed = 1.0f;
        temp2.pitch = 1.0f;
        AudioFormatSpec temp3 = AudioFormatSpec.NOT_SET;
        temp2.pendingInputFormat = temp3;
        temp2.pendingOutputFormat = temp3;
        temp2.inputFormat = temp3;
        temp2.outputFormat = temp3;
        temp2.outputBuffer = temp2.buffer = AudioStage.EMPTY_BUFFER;
        temp2.pendingOutputSampleRate = -1;

        AudioStage[] processors = new AudioStage[allAudioProcessors.length + 2];
        this.primary = processors;
        System.arraycopy(allAudioProcessors, 0, processors, 0, allAudioProcessors.length);
        this.secondary = temp;
        this.tertiary = temp2;
        processors[allAudioProcessors.length] = temp;
        processors[allAudioProcessors.length + 1] = temp2;
    }

    /**
     * On the first call it creates a cached thread pool with numbered threads, a FlutterJNI, an
     * engine loader marked neither started nor initialized, and a JniFactory, and keeps them in a
     * kind 26 instance. The same executor is given to the loader and placed in tertiary.
     */
    public static AuthHelper getSharedInstance() {
        if (sharedInstance == null) {
            JniFactory jniFactory = new JniFactory(22);
            NumberedThreadFactory threadFactory = new NumberedThreadFactory();
            threadFactory.threadId = 0;
            ExecutorService executor = Executors.newCachedThreadPool(threadFactory);
            FlutterJNI jni = new FlutterJNI();

            EngineLoader loader = new EngineLoader();
            loader.initialized = false;
            loader.initStarted = false;
            loader.jni = jni;
            loader.executor = executor;

            AuthHelper nh = new AuthHelper(26, false);
            nh.primary = loader;
            nh.secondary = jniFactory;
            nh.tertiary = executor;
            sharedInstance = nh;
        }
        return sharedInstance;
    }

    /**
     * Kind 27 reads and decrypts one stored value, and kind 28 first tries to move a legacy
     * wrapped key and then opens the key store. Any other kind, as used by the kind 29
     * continuation, installs the preferences in primary on the storage and reports success.
     */
    @Override
    public void runStep(Object result) {
        switch (kind) {
            case 27: {
                Decrypter decrypter = (Decrypter) result;
                String key = (String) secondary;
                SecureStorage pref = (SecureStorage) tertiary;
                StringCallback callback = (StringCallback) primary;
                String value = null;
                try {
                    // The stored value is Base64 text of encrypted bytes. A missing key reports
                    // success with null rather than an error.
                    final String res = pref.preferences.getString(key, null);
                    String decoded;
                    if (res == null) {
                        decoded = null;
                    } else {
                        byte[] plain = decrypter.decrypt(Base64.decode(res, Base64.DEFAULT));
                        decoded = new String(plain, SecureStorage.CHARSET);
                    }

                    callback.onSuccess(decoded);
                } catch (Exception e) {
                    // When shouldRetry allows it, the read and decrypt run exactly once more, and
                    // that retry's outcome, value or error, goes to the callback.
                    if (!SecureStorage.shouldRetry(pref, "read", key, e)) {
                        callback.onError(e);
                    } else {
                        try {
                            final String res = pref.preferences.getString(key, null);
                            if (res != null) {
                                byte[] plain = decrypter.decrypt(Base64.decode(res, Base64.DEFAULT));
                                value = new String(plain, SecureStorage.CHARSET);
                            }
                            callback.onSuccess(value);
                        } catch (Exception e2) {
                            callback.onError(e2);
                        }
                    }
                }
                break;
            }
            case 28: {
                SecureStorage instance = (SecureStorage) tertiary;
                StorageOptions options = (StorageOptions) primary;
                VoidCallback callback = (VoidCallback) secondary;
                Context context = instance.context;
                // sp is the preference file named by the options. The kind 29 step installs it as
                // the storage's preferences once the key store is ready.
                SharedPreferences sp = context.getSharedPreferences(options.getPrefsName(), Context.MODE_PRIVATE);
                KeyStoreHelper kg = new KeyStoreHelper(context, options.getPrefsName());

                String keyPrefix = options.getPrefsName();
                String instanceName = options.instanceName;

                // The wrapped key may sit in the shared file or in the one suffixed with the
                // prefix. Namespaced options move it from the shared file into the suffixed one;
                // other options move it from the suffixed file into the shared one.
                SharedPreferences targetPrefs = context.getSharedPreferences("FlutterSecureKeyStorage", Context.MODE_PRIVATE);
                SharedPreferences sourcePrefs = context.getSharedPreferences(
                        "FlutterSecureKeyStorage:" + keyPrefix, Context.MODE_PRIVATE);

                // storageCipher holds the options matching the source file and is used to unwrap.
                // The key is then rewrapped with the current options for the target file.
                StorageOptions storageCipher;
                if (options.isNamespaced()) {
                    storageCipher = options.legacyOptions();
                    SharedPreferences swap = sourcePrefs;
                    sourcePrefs = targetPrefs;
                    targetPrefs = swap;
                } else {
                    storageCipher = options.forNamespace(keyPrefix);
                }

                // Preference entry name under which both files hold the wrapped key.
                final String keyName = "AESVGhpcyBpcyB0aGUga2V5IGZvciBhIHNlY3VyZSBzdG9yYWdlIEFFUyBLZXkK";

                // Move a wrapped key that is only stored under the other preference file.
                if (targetPrefs.getString(keyName, null) == null && sourcePrefs.getString(keyName, null) != null
                        && LegacyDataCheck.findSample(context, keyPrefix, instanceName) != null) {
                    // The move also needs LegacyDataCheck.findSample to return a sample, so the
                    // key can be checked against this instance's own data before it is copied.
                    try {
                        String encryptedKeyBase64 = sourcePrefs.getString(keyName, null);
                        byte[] encryptedKey = Base64.decode(encryptedKeyBase64, Base64.DEFAULT);

                        KeyAlgorithm keyCipher = KeyAlgorithm.RSA_ECB_OAEPwithSHA_256andMGF1Padding;
                        Key unwrappedKey = keyCipher.keyCipher.create(
                                context,
                                storageCipher
                        ).unwrap(encryptedKey);
                        byte[] keyMaterial = unwrappedKey.getEncoded();

                        // A key from another instance is rejected by two checks: the unwrapped
                        // bytes must be exactly 16 long, and they must decrypt this instance's
                        // sample data.
                        if (keyMaterial == null || keyMaterial.length != 16) {
                            throw new Exception(
                                    "Unwrapped key is not AES-key-shaped (" +
                                            (keyMaterial == null ? "null" : keyMaterial.length + " bytes") +
                                            "); likely belongs to a different instance"
                            );
                        }

                        if (!LegacyDataCheck.decryptsWith(context, keyPrefix, instanceName, keyMaterial)) {
                            throw new Exception(
                                    "Unwrapped key does not decrypt this instance's own data; likely a different " +
                                            "instance's key under the same preference name"
                            );
                        }

                        // Only after both checks pass is the key rewrapped with the current
                        // options and written to the target. The source entry is left in place.
                        byte[] rewrappedKey = keyCipher.keyCipher.create(context, options).wrap(unwrappedKey);
                        targetPrefs.edit().putString(keyName,
                                Base64.encodeToString(rewrappedKey, Base64.DEFAULT)).apply();

                        Log.i("LegacyNamespaceKeyRecovery", "Moved wrapped key for namespace '" + keyPrefix + "'");
                    } catch (Throwable error) {
                        // VirtualMachineError subclasses such as OutOfMemoryError still propagate.
                        // Any other failure is logged, and setup goes on to withKeyStore below.
                        if (error instanceof VirtualMachineError) {
                            throw (VirtualMachineError) error;
                        }
                        Log.w("LegacyNamespaceKeyRecovery",
                                "Could not move wrapped key for namespace '" + keyPrefix + "'", error);
                    }
                }

                // The kind 29 helper carries sp and the callback. Its runStep installs sp as the
                // storage's preferences and reports success, and its onError passes failures to
                // the same callback.
                instance.withKeyStore(kg, new AuthHelper(29, instance, sp, callback, false));
                break;
            }
            default:
                ((SecureStorage) this.tertiary).preferences = (SharedPreferences) this.primary;
                ((VoidCallback) this.secondary).onSuccess(null);
        }
    }

    /**
     * A stored fatal error is thrown first. Otherwise the current task's error is thrown only once
     * errorCount exceeds minRetryCount, so errors within the retry budget stay hidden. Example:
     * with minRetryCount 3, the fourth error is thrown and the third is not.
     */
    @Override
    public void rethrowPendingError() {
        try {
            IOException fatalError = (IOException) this.tertiary;
            if (fatalError != null) {
                throw fatalError;
            }
            LoadTask task = (LoadTask) this.secondary;
            if (task != null) {
                int minRetryCount = task.minRetryCount;
                IOException error = task.currentError;
                if (error != null && task.errorCount > minRetryCount) {
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow lets the checked IOException leave as itself instead of being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the maximum digital zoom from the camera metadata, using 1.0 when the key is absent.
     * The ulp test is true only for 0 and for the smallest positive float, since any larger ratio
     * exceeds twice its own ulp. Such a value is logged as invalid and replaced by 1.0.
     */
    @Override
    public float getMaxZoomRatio() {
        CameraMetadata metadata = ((CameraProperties) this.primary).metadata;
        CameraCharacteristics.Key<Float> key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM;
        key.getClass();
        Object defaultRatio = 1.0F;
        CameraMetadataImpl characteristics = (CameraMetadataImpl) metadata;
        characteristics.getClass();
        Object value = characteristics.get(key);
        Float maxZoomRatio = (Float) (value != null ? value : defaultRatio);
        float maxZoomRatioF = maxZoomRatio;
        if (Math.abs(maxZoomRatioF) < Math.ulp(Math.abs(maxZoomRatioF)) * 2.0) {
            if (Logger.isWarnEnabled()) {
                Log.w("CXCP", "Invalid max zoom ratio of " + maxZoomRatio + " detected, defaulting to 1.0f");
            }
            return 1.0F;
        }

        return maxZoomRatio;
    }

    /**
     * Submits one capture request for this camera. It builds a RequestProcessor from a fresh
     * tracker, time source and threading config plus the graph's job scope, then waits in
     * BlockingRunner.runBlocking for the submit block's Boolean result, holding the calling thread
     * until it arrives.
     */
    @Override
    public boolean execute(CaptureRequestSpec task) {
        RequestTracker tracker = new RequestTracker();
        TimeSource timeSource = new TimeSource();
        CameraMetadata metadata = (CameraMetadata) this.primary;
        String cameraId = ((CameraMetadataImpl) metadata).cameraId;
        StringHolder id = new StringHolder(cameraId);
        CameraGraphApi cameraApi = (CameraGraphApi) this.tertiary;
        ThreadingConfig threadConfig = new ThreadingConfig();
        JobScope jobManager = cameraApi.getScope();
        RequestScheduler scheduler = new RequestScheduler(jobManager);
        RequestProcessor processor = new RequestProcessor(tracker, timeSource, id, cameraApi,
                threadConfig, scheduler, metadata, null, null);
        EmptyContext context = EmptyContext.INSTANCE;
        SubmitResult call = processor.submit(0, task, true, null, null, context, context);
        SuspendBlock submit = new SubmitBlock(this, call, null, 11);

        return (Boolean) BlockingRunner.runBlocking(DispatchContext.INSTANCE, submit);
    }

    @Override
    public float getMinZoomRatio() {
        // The widest view is the full active array, so the ratio never goes below 1.0.
        return 1.0F;
    }

    /**
     * Returns the crop set by the last createAnimator(float, ...) call. Before any zoom it falls
     * back to the full active array read in the constructor.
     */
    @Override
    public Rect getBounds() {
        Rect cropRegion = (Rect) this.secondary;
        if (cropRegion == null) {
            cropRegion = (Rect) this.tertiary;
        }
        return cropRegion;
    }

    /**
     * Returns the animation without SCALER_CROP_REGION. secondary is untouched, so getBounds still
     * reports the last zoom crop.
     */
    @Override
    public Animator createAnimator(Animation extra) {
        extra.getClass();
        return extra.without(KeySets.keySetOf(CaptureRequest.SCALER_CROP_REGION), OptionPriority.DEFAULT);
    }

    @Override
    public Object get() {
        switch (this.kind) {
            case 7: {
                ((AudioSpecSource) this.primary).getClass();
                // Source 5 and format 2 are fixed and logged, and the AudioSpecSource in primary
                // is only null-checked.
                Logger.debug("AudioConfigUtil", "Using default AUDIO source: 5");
                Logger.debug("AudioConfigUtil", "Using default AUDIO source format: 2");

                AudioProfileInfo profile = (AudioProfileInfo) this.secondary;

                int channelCount = profile.channelCount;
                Logger.debug("AudioSrcAdPrflRslvr", "Resolved AUDIO channel count from AudioProfile: " + channelCount);

                int sampleRate = profile.sampleRate;
                // SampleRates.resolve turns the profile's rate, its channel count and the rational
                // in tertiary into a capture rate and an encode rate. The two may differ, and both
                // are logged next to the profile rate.
                SampleRatePair chooser = SampleRates.resolve(sampleRate, channelCount, (Rational) this.tertiary);
                int resolvedSampleRate = chooser.captureRate;
                int encodeSampleRate = chooser.encodeRate;

                Logger.debug(
                        "AudioSrcAdPrflRslvr",
                        "Using resolved AUDIO sample rate or nearest supported from AudioProfile: Capture sample rate: "
                                + resolvedSampleRate + "Hz. Encode sample rate: " + encodeSampleRate
                                + "Hz. [AudioProfile sample rate: " + sampleRate + "Hz]");

                AudioSettingsBuilder audioSpecBuilder = new AudioSettingsBuilder(1);
                // All five builder fields are first set to -1 as an unset marker and then
                // overwritten, so none is left at -1 when build runs.
                Integer unset = -1;
                audioSpecBuilder.audioSource = unset;
                audioSpecBuilder.captureSampleRate = unset;
                audioSpecBuilder.encodeSampleRate = unset;
                audioSpecBuilder.channelCount = unset;
                audioSpecBuilder.audioFormat = unset;
                audioSpecBuilder.audioSource = 5;
                audioSpecBuilder.audioFormat = 2;
                audioSpecBuilder.channelCount = channelCount;
                audioSpecBuilder.captureSampleRate = resolvedSampleRate;
                audioSpecBuilder.encodeSampleRate = encodeSampleRate;
                return audioSpecBuilder.build();
            }
            default: {
                // Builds a data store from the context in primary and the values the providers in
                // secondary and tertiary return on each call. The getClass calls throw
                // NullPointerException on a null context, execution context or serializer before
                // the store is made.
                Context context = (Context) ((ContextHolder) this.primary).context;
                ExecutionContext executionContext = (ExecutionContext) ((ValueProvider) this.secondary).get();
                StoreSerializer scope = (StoreSerializer) ((ValueProvider) this.tertiary).get();
                context.getClass();
                executionContext.getClass();
                scope.getClass();
                return StoreFactory.create(scope, new ParamsBundle(20, new BoundAction(4, scope)),
                        ScopeFactory.from(executionContext), new FileLocator(context, 2));
            }
        }
    }

    /**
     * Centres a crop of the active array shrunk by zoomRatio and stores it in secondary for
     * getBounds. Example: a 4000x3000 array at ratio 2.0 gives a 2000x1500 crop from (1000, 750)
     * to (3000, 2250). A ratio of 0 is replaced by 1.0 and yields the full array.
     */
    @Override
    public Animator createAnimator(float zoomRatio, Animation sceneData) {
        sceneData.getClass();

        Rect cropRegion = (Rect) this.tertiary;
        if (Math.abs(zoomRatio) < Math.ulp(Math.abs(zoomRatio)) * 2.0) {
            if (Logger.isWarnEnabled()) {
                Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f");
            }
            zoomRatio = 1.0f;
        }

        float newW = cropRegion.width() / zoomRatio;
        float newH = cropRegion.height() / zoomRatio;
        float newX = (cropRegion.width() - newW) / 2.0F;
        float newY = (cropRegion.height() - newH) / 2.0F;
        // The float edges are truncated toward zero by the int casts, so a fractional edge loses
        // up to one pixel.
        Rect req = (Rect) (this.secondary = new Rect((int) newX, (int) newY, (int) (newX + newW), (int) (newY + newH)));
        Map parameters = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, req);
        parameters.getClass();
        return Animation.withParameters(sceneData, parameters);
    }

    /**
     * backendName in primary and priority in tertiary are required, while the extras bytes in
     * secondary may be null. Each missing name is appended to one message. Example: with both
     * missing, the text is Missing required properties: backendName priority.
     */
    public BackendRequest build() {
        String missing = "";
        if ((String) this.primary == null) {
            missing = " backendName";
        }

        if ((PriorityLevel) this.tertiary == null) {
            missing = missing.concat(" priority");
        }

        if (missing.isEmpty()) {
            return new BackendRequest((String) this.primary, (byte[]) this.secondary,
                    (PriorityLevel) this.tertiary);
        }

        Failures.illegalState("Missing required properties:".concat(missing));
        return null;
    }

    /**
     * Routes the failure to this kind's callback slot: the StringCallback in primary for kind 27,
     * and the VoidCallback in secondary for every other kind.
     */
    @Override
    public void onError(Exception e) {
        switch (kind) {
            case 27:
                ((StringCallback) this.primary).onError(e);
                break;
            case 28:
                ((VoidCallback) this.secondary).onError(e);
                break;
            default:
                ((VoidCallback) this.secondary).onError(e);
        }
    }

    /**
     * Returns a biometric status code. On API 30 and later the platform answers; on older releases
     * it is worked out from keyguard, model and fingerprint checks. 0 means authentication is
     * possible. 12 is the fallback when authenticators is 0, there is no KeyguardManager, or the
     * API 28 fingerprint branch does not apply.
     */
    public int canAuthenticate(int authenticators) {
        BiometricContext biometricContext = (BiometricContext) this.primary;
        int sdk = Build.VERSION.SDK_INT;
        // assumeStrong starts at 1. On API 29 it is cleared unless the model is listed, and on API
        // 28 it is the value that lets the fingerprint branch run.
        int assumeStrong = 1;
        if (sdk >= 30) {
            BiometricManager manager = (BiometricManager) this.secondary;
            if (manager == null) {
                Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                return 1;
            }
            return BiometricApi30.canAuthenticate(manager, authenticators);
        }

        // A combination AuthenticatorUtils rejects returns -2 before any device check on releases
        // below API 30.
        if (!AuthenticatorUtils.isSupportedCombination(authenticators)) {
            return -2;
        }

        if (authenticators != 0) {
            Context ctx = biometricContext.context;
            if (KeyguardUtils.getKeyguardManager(ctx) != null) {
                // When device credential is allowed, only keyguard security counts: 0 if the
                // device is secure, 11 if it is not or the keyguard cannot be obtained the second
                // time.
                boolean credentialAllowed = AuthenticatorUtils.isDeviceCredentialAllowed(authenticators);
                int result = 0;
                if (credentialAllowed) {
                    KeyguardManager keyguard = KeyguardUtils.getKeyguardManager(ctx);
                    if (keyguard == null ? false : KeyguardUtils.isDeviceSecure(keyguard)) {
                        return 0;
                    }
                    return 11;
                }

                if (sdk == 29) {
                    // A mask with all low eight bits set goes straight to the API 29
                    // canAuthenticate with no further checks.
                    if ((authenticators & 0xff) == 255) {
                        BiometricManager manager = (BiometricManager) this.secondary;
                        if (manager == null) {
                            Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                            return 1;
                        }
                        return BiometricApi29.canAuthenticate(manager);
                    }

                    // Otherwise the CryptoObject overload is tried by reflection with a fake
                    // crypto object. An Integer result is returned as is, and a wrong type or
                    // invocation failure is logged and falls through to the plain check.
                    Method method = BiometricApi29.getCanAuthenticateWithCrypto();
                    if (method != null) {
                        BiometricPrompt.CryptoObject cryptoObject = CryptoObjects.wrap(CryptoObjects.createFakeCrypto());
                        if (cryptoObject != null) {
                            try {
                                Object value = method.invoke((BiometricManager) this.secondary, cryptoObject);
                                if (value instanceof Integer) {
                                    return (Integer) value;
                                }
                                Log.w("BiometricManager", "Invalid return type for canAuthenticate(CryptoObject).");
                            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                                Log.w("BiometricManager", "Failed to invoke canAuthenticate(CryptoObject).", e);
                            }
                        }
                    }

                    BiometricManager manager = (BiometricManager) this.secondary;
                    int status;
                    if (manager == null) {
                        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.");
                        status = 1;
                    } else {
                        status = BiometricApi29.canAuthenticate(manager);
                    }

                    // The block keeps assumeStrong at 1 only below API 30 with Build.MODEL present
                    // in assume_strong_biometrics_models. Every other path through it sets 0.
                    String model = Build.MODEL;
                    modelCheck: {
                        if (Build.VERSION.SDK_INT < 30 && model != null) {
                            String[] models = ctx.getResources()
                                    .getStringArray(R.array.assume_strong_biometrics_models);
                            for (String strongModel : models) {
                                if (model.equals(strongModel)) {
                                    break modelCheck;
                                }
                            }
                        }
                        assumeStrong = 0;
                    }

                    // When the device is not assumed strong and reports 0, fingerprints decide.
                    // Without a secure keyguard the fingerprint status is returned; with one, the
                    // 0 stays only if fingerprints also pass, and otherwise becomes -1.
                    if (assumeStrong == 0 && status == 0) {
                        KeyguardManager keyguard = KeyguardUtils.getKeyguardManager(biometricContext.context);
                        if (keyguard == null ? true : !KeyguardUtils.isDeviceSecure(keyguard)) {
                            result = canAuthenticateFingerprint();
                        } else if (canAuthenticateFingerprint() != 0) {
                            result = -1;
                        }
                        status = result;
                    }
                    return status;
                }

                // Below API 28 the answer is just the fingerprint check.
                if (sdk != 28) {
                    return canAuthenticateFingerprint();
                }

                // On API 28 with a context, a package manager and declared fingerprint hardware,
                // the same secure-keyguard rule as API 29 applies. Without those, the method ends
                // at 12.
                if ((ctx == null || ctx.getPackageManager() == null
                        || !PackageUtils.hasFingerprint(ctx.getPackageManager()) ? 0 : assumeStrong) != 0) {
                    KeyguardManager keyguard = KeyguardUtils.getKeyguardManager(biometricContext.context);
                    if (keyguard == null ? true : !KeyguardUtils.isDeviceSecure(keyguard)) {
                        return canAuthenticateFingerprint();
                    }
                    if (canAuthenticateFingerprint() == 0) {
                        return 0;
                    }
                    return -1;
                }
            }
        }
        return 12;
    }

    /**
     * Uses the compat fingerprint helper, which exists only on API 29 and below. It returns 1 when
     * the helper is absent, 12 without hardware, 0 with enrolled fingerprints and 11 otherwise.
     */
    public int canAuthenticateFingerprint() {
        CompatHelper fingerprintManager = (CompatHelper) this.tertiary;
        if (fingerprintManager == null) {
            Log.e("BiometricManager", "Failure in canAuthenticate(). FingerprintManager was null.");
            return 1;
        }
        Context context = ((BiometricContext) this.primary).context;
        if (!fingerprintManager.isHardwareDetected(context)) {
            return 12;
        }
        return fingerprintManager.hasEnrolledFingerprints(context) ? 0 : 11;
    }

    /**
     * Serves one event channel by decoding each message as a method call. listen installs a new
     * sink and calls onListen, and cancel clears the sink and calls onCancel. Each answer is a
     * success or error envelope, and any other method gets a null reply.
     */
    @Override
    public void handleMessage(ByteBuffer message, ByteReply reply) {
        AtomicReference streamHandlers = (AtomicReference) this.secondary;
        StreamHandler handler = (StreamHandler) this.primary;
        EventChannelSetup channel = (EventChannelSetup) this.tertiary;

        String name = channel.name;
        CallCodec codec = channel.codec;

        MethodCall methodCall = codec.decodeMethodCall(message);
        String action = methodCall.method;
        Object arguments = methodCall.arguments;

        if (action.equals("listen")) {
            IncomingStreamSink sink = new IncomingStreamSink(this);
            // getAndSet installs the new sink first. If one was already active, the handler is
            // cancelled with null arguments before listening again, and a failure there is only
            // logged.
            EventSink oldSink = (EventSink) streamHandlers.getAndSet(sink);
            if (oldSink != null) {
                try {
                    handler.onCancel(null);
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + name, "Failed to close existing event stream", e);
                }
            }
            try {
                handler.onListen(arguments, sink);
                reply.reply(codec.encodeSuccessEnvelope(null));
            } catch (RuntimeException e) {
                // If onListen throws, the sink is removed again, so a following cancel reports no
                // active stream.
                streamHandlers.set(null);
                Log.e("EventChannel#" + name, "Failed to open event stream", e);
                reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
            }
        } else if (action.equals("cancel")) {
            // Clearing the sink before onCancel means a second cancel gets the no active stream
            // error instead of calling the handler twice.
            EventSink oldSink = (EventSink) streamHandlers.getAndSet(null);
            if (oldSink != null) {
                try {
                    handler.onCancel(arguments);
                    reply.reply(codec.encodeSuccessEnvelope(null));
                } catch (RuntimeException e) {
                    Log.e("EventChannel#" + name, "Failed to close event stream", e);
                    reply.reply(codec.encodeErrorEnvelope("error", e.getMessage(), null));
                }
            } else {
                reply.reply(codec.encodeErrorEnvelope("error", "No active stream to cancel", null));
            }
        } else {
            reply.reply(null);
        }
    }

    /**
     * Cancels the held task without interrupting its thread, whereas stopLoading passes true.
     * getClass throws NullPointerException when no task is held.
     */
    public void cancelLoad() {
        LoadTask task = (LoadTask) this.secondary;
        task.getClass();
        task.cancel(false);
    }

    /**
     * On MessagingBackground#initialized, the flag in primary is set, every intent in the
     * service's static list is passed to handleBackgroundMessage with no latch, and the list is
     * cleared. The loop and the clear both run while holding the list's monitor. Any other method
     * answers notImplemented.
     */
    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        if (call.method.equals("MessagingBackground#initialized")) {
            ((AtomicBoolean) this.primary).set(true);

            Log.i("FLTFireMsgService", "FlutterFirebaseMessagingBackgroundService started!");
            List queue = FlutterFirebaseMessagingBackgroundService.D;
            synchronized (queue) {
                Iterator iterator = queue.iterator();

                while (iterator.hasNext()) {
                    Intent intent = (Intent) iterator.next();
                    FlutterFirebaseMessagingBackgroundService.E.handleBackgroundMessage(intent, null);
                }

                FlutterFirebaseMessagingBackgroundService.D.clear();
            }
            result.success(Boolean.TRUE);
        } else {
            result.notImplemented();
        }
    }

    /**
     * Collects the metadata keys whose value equals the androidx_startup string and whose class
     * implements StartupInitializer into the set in secondary, then initializes each class in that
     * set. A null bundle does nothing. A key naming a class that cannot be loaded throws
     * StartupError wrapping the ClassNotFoundException.
     */
    public void initComponents(Bundle metadata) {
        HashSet processed = (HashSet) this.secondary;
        String startupValue = ((Context) this.tertiary).getString(R.string.androidx_startup);

        if (metadata != null) {
            try {
                // One in-progress set is shared across the whole pass, so initializeComponent can
                // see a cycle that spans several roots.
                HashSet initializing = new HashSet<>();
                for (String key : metadata.keySet()) {
                    if (startupValue.equals(metadata.getString(key, null))) {
                        Class component = Class.forName(key);
                        if (StartupInitializer.class.isAssignableFrom(component)) {
                            processed.add(component);
                        }
                    }
                }

                for (Class componentClass : (HashSet<Class>) processed) {
                    initializeComponent(componentClass, initializing);
                }
            } catch (ClassNotFoundException startup) {
                throw new StartupError(startup);
            }
        }
    }

    /**
     * Storing an encoder for a class also removes that class from the second map, so the latest
     * registration is the one kept. Returns this for chaining.
     */
    @Override
    public EncoderRegistry registerEncoder(Class clazz, Encoder encoder) {
        ((HashMap) this.primary).put(clazz, encoder);
        ((HashMap) this.secondary).remove(clazz);
        return this;
    }

    /**
     * Forwards the action for semantics node id to the engine through the FlutterJNI placed in
     * secondary by the kind 5 constructor.
     */
    public void dispatchSemanticsAction(int id, SemanticsAction action) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(id, action);
    }

    /**
     * Same as dispatchSemanticsAction, but passes args along with the action.
     */
    public void dispatchSemanticsActionWithArgs(int id, SemanticsAction action, Serializable args) {
        ((FlutterJNI) this.secondary).dispatchSemanticsAction(id, action, args);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 16: {
                // Kind 16 describes a Dart callback from the bundle path in secondary and the
                // library path and function name in tertiary. Other kinds fall back to
                // Object.toString.
                StringBuilder builder = new StringBuilder("DartCallback( bundle path: ").append((String) this.secondary)
                        .append(", library path: ");
                FlutterCallbackInformation callback = (FlutterCallbackInformation) this.tertiary;
                return Logs.finish(builder.append(callback.callbackLibraryPath).append(", function: "),
                        callback.callbackName, " )");
            }
            default:
                return super.toString();
        }
    }

    /**
     * Depth-first initialization with memoization. A class already in the map in primary returns
     * its stored instance. Otherwise it is built through its no-argument constructor, its
     * dependencies are initialized first, and its create result is stored. Example: A depends on B
     * and B on A. Initializing A recurses into B, which meets A still in initializing and throws
     * IllegalStateException, and A's catch wraps it in StartupError.
     */
    public Object initializeComponent(Class componentClass, HashSet initializing) {
        HashMap visitedComponents = (HashMap) this.primary;
        boolean trace = TraceUtil.isEnabled();
        Object instance;

        try {
            if (trace) {
                Trace.beginSection(TraceUtil.truncateName(componentClass.getSimpleName()));
            }

            if (initializing.contains(componentClass)) {
                String error = "Cannot initialize " + componentClass.getName() + ". Cycle detected.";
                throw new IllegalStateException(error);
            }

            if (!visitedComponents.containsKey(componentClass)) {
                // The class enters initializing before its dependencies are visited and leaves it
                // after create returns, which is what exposes a cycle.
                initializing.add(componentClass);
                try {
                    StartupInitializer component = (StartupInitializer) componentClass.getDeclaredConstructor(null)
                            .newInstance(null);

                    List dependencies = component.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dep : (List<Class>) dependencies) {
                            if (!visitedComponents.containsKey(dep)) {
                                initializeComponent(dep, initializing);
                            }
                        }
                    }

                    // create receives the application context kept in tertiary, after every
                    // dependency has been created.
                    instance = component.create((Context) tertiary);

                    initializing.remove(componentClass);
                    visitedComponents.put(componentClass, instance);
                } catch (Throwable error) {
                    throw new StartupError(error);
                }
            } else {
                instance = visitedComponents.get(componentClass);
            }
        } finally {
            Trace.endSection();
        }
        return instance;
    }

    /**
     * Rebuilds the RemoteMessage parceled in the intent's notification extra, converts it to a map
     * and invokes MessagingBackground#onMessage with it and the saved user callback handle. It
     * returns early, only logging, when no background callback is registered or the extra is
     * missing.
     */
    public void handleBackgroundMessage(Intent intent, CountDownLatch latch) {
        BackgroundCallback callbackChannel = (BackgroundCallback) this.tertiary;
        if (callbackChannel == null) {
            Log.i(
                    "FLTFireBGExecutor",
                    "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
            return;
        }

        // A supplied latch is wrapped in a LatchResult passed as the call's result. With no latch
        // the call is made with a null result.
        LatchResult backgroundResult = latch != null ? new LatchResult(0, latch) : null;

        byte[] data = intent.getByteArrayExtra("notification");
        if (data == null) {
            Log.e("FLTFireBGExecutor", "RemoteMessage byte array not found in Intent.");
            return;
        }

        Parcel parcel = Parcel.obtain();
        try {
            // The bytes are unmarshalled into a pooled Parcel and the read position rewound to 0
            // before createFromParcel. finally recycles the Parcel even when decoding or the call
            // throws.
            parcel.unmarshall(data, 0, data.length);
            parcel.setDataPosition(0);

            HashMap messageBodyMap = MessageMaps.toMap(ParcelableMessage.CREATOR.createFromParcel(parcel));

            MethodChannelSetup channel = (MethodChannelSetup) this.secondary;

            AbstractMap payload = new CompactMap(0);
            // The handle defaults to 0 when none has been saved in the callback preferences.
            payload.put("userCallbackHandle",
                    AppContextHolder.context.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE)
                            .getLong("user_callback_handle", 0L));
            payload.put("message", messageBodyMap);

            channel.invokeMethod("MessagingBackground#onMessage", payload, backgroundResult);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Position of the input created by the latest selectExtractor call, or -1 before any.
     */
    public long getLoadPosition() {
        ExtractorInputImpl input = (ExtractorInputImpl) this.tertiary;
        if (input != null) {
            return input.position;
        } else {
            return -1L;
        }
    }

    /**
     * Returns true when the message asks for no UI or a notification was posted, and false when
     * this process runs in the foreground, leaving display to the app. While the keyguard
     * restricts input the foreground test is skipped and the notification is shown.
     */
    public boolean showNotification() {
        ParamsBundle store = (ParamsBundle) tertiary;
        if (store.getBoolean("gcm.n.noui")) {
            return true;
        }

        FirebaseMessagingService service = (FirebaseMessagingService) secondary;
        KeyguardManager keyguard = (KeyguardManager) service.getSystemService("keyguard");

        if (!keyguard.inKeyguardRestrictedInputMode()) {
            int pid = android.os.Process.myPid();
            ActivityManager manager = (ActivityManager) service.getSystemService("activity");
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();

            // Only this process's entry matters. A non-foreground importance, a missing entry or a
            // null process list lets the notification go ahead.
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo process : processes) {
                    if (process.pid == pid) {
                        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            return false;
                        }
                        break;
                    }
                }
            }
        }

        String image = ((ParamsBundle) tertiary).getString("gcm.n.image");
        ImageFetcher downloader = null;

        // An empty image value skips the download, and a malformed URL is logged and the
        // notification is shown without an image.
        if (!TextUtils.isEmpty(image)) {
            try {
                downloader = new ImageFetcher(new URL(image));
            } catch (MalformedURLException e) {
                Logs.warn("Not downloading image, bad URL: ", image, "FirebaseMessaging");
                downloader = null;
            }
        }

        if (downloader != null) {
            ExecutorService executor = (ExecutorService) primary;
            TaskSource taskSource = new TaskSource();
            // The download is submitted before the notification is built, so fetching overlaps
            // with building.
            downloader.task = executor.submit(new FetchRunnable(15, downloader, taskSource));
            downloader.result = taskSource.task;
        }

        KeyValuePair notificationBuilder = NotificationFactory.create(
                (FirebaseMessagingService) secondary,
                (ParamsBundle) tertiary);

        NotificationBuilder builder = (NotificationBuilder) notificationBuilder.first;

        if (downloader != null) {
            try {
                PendingTask future = downloader.result;
                NullChecks.checkNotNull(future);

                // Waits at most 5 seconds for the image. Each failure is logged and the
                // notification is still shown without the picture. A timeout or an interruption
                // also closes the download, and an interruption restores the thread's interrupt
                // flag.
                Bitmap bitmap = (Bitmap) TaskUtils.await(future, 5L, TimeUnit.SECONDS);
                builder.setLargeIcon(bitmap);

                PictureStyle style = new PictureStyle();
                // A null bitmap leaves the picture null. bigLargeIcon is explicitly marked as set
                // to null, which is recorded differently from leaving it unset.
                style.picture = bitmap == null ? null : IconCompat.createWithBitmap(bitmap);
                style.bigLargeIcon = null;
                style.bigLargeIconSet = true;
                builder.setStyle(style);
            } catch (ExecutionException e) {
                Log.w("FirebaseMessaging", "Failed to download image: " + e.getCause());
            } catch (InterruptedException e) {
                Log.w("FirebaseMessaging", "Interrupted while downloading image, showing notification without it");
                downloader.close();
                Thread.currentThread().interrupt();
            } catch (TimeoutException e) {
                Log.w("FirebaseMessaging", "Failed to download image in time, showing notification without it");
                downloader.close();
            }
        }

        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Showing notification");
        }

        NotificationManager manager = (NotificationManager) ((FirebaseMessagingService) secondary)
                .getSystemService("notification");

        String tag = (String) notificationBuilder.second;

        // Posted with the builder's tag and id 0, so a later message with the same tag replaces
        // this notification.
        manager.notify(tag, 0, builder.build());
        return true;
    }

    /**
     * True when a fatal IOException is held in tertiary, the same error rethrowPendingError throws
     * first.
     */
    public boolean hasIoError() {
        IOException error = (IOException) tertiary;
        return error != null;
    }

    /**
     * Kind 7 source for get(). getClass rejects a null source or profile, while the rational is
     * stored without a check.
     */
    public AuthHelper(AudioSpecSource source, AudioProfileInfo profile, Rational rational) {
        kind = 7;
        source.getClass();
        profile.getClass();
        this.primary = source;
        this.secondary = profile;
        this.tertiary = rational;
    }

    /**
     * Kind 19 for showNotification: the executor runs image downloads, the service supplies system
     * services, and the parameters describe the message.
     */
    public AuthHelper(FirebaseMessagingService service, ParamsBundle params, ExecutorService executor) {
        kind = 19;
        this.primary = executor;
        this.secondary = service;
        this.tertiary = params;
    }

    /**
     * Kind 0 startup helper. It keeps the application context rather than the given one, an empty
     * set of discovered classes in secondary and an empty map of created instances in primary.
     */
    public AuthHelper(Context context) {
        kind = 0;
        tertiary = context.getApplicationContext();
        secondary = new HashSet<>();
        primary = new HashMap<>();
    }

    /**
     * Kind 15 zoom helper that reads the sensor's active array once. getClass throws
     * NullPointerException when the metadata lacks it, so no helper is built for such a camera.
     */
    public AuthHelper(CameraProperties properties) {
        kind = 15;
        this.primary = properties;
        CameraMetadata metadata = properties.metadata;
        CameraCharacteristics.Key<Rect> key = CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE;
        key.getClass();
        Object activeArray = ((CameraMetadataImpl) metadata).get(key);
        activeArray.getClass();
        tertiary = (Rect) activeArray;
    }

    /**
     * Kind 5 registers a handler on the flutter/accessibility channel that refers back to this
     * object, and keeps the FlutterJNI used by the dispatch methods.
     */
    public AuthHelper(DartExecutor executor, FlutterJNI jni) {
        kind = 5;
        FeatureHost handler = new FeatureHost(2, this);
        ChannelHelper channel = new ChannelHelper(executor, "flutter/accessibility", MessageCodecImpl.INSTANCE, null);
        primary = channel;
        channel.setMessageHandler(handler);
        this.secondary = jni;
    }

    /**
     * Kind 20 emoji processor. Each given code point array is turned into text and run through
     * segmentEmoji with a limit of 1 and r true, so hasGlyphCached is never consulted for it.
     */
    public AuthHelper(TableSource metadataRepo, CompatHelper spanFactory, GlyphChecker glyphChecker, Set codepointSets) {
        kind = 20;
        this.primary = spanFactory;
        this.secondary = metadataRepo;
        this.tertiary = glyphChecker;
        if (!codepointSets.isEmpty()) {
            for (int[] codepoints : (Set<int[]>) codepointSets) {
                String text = new String(codepoints, 0, codepoints.length);
                StringHolder holder = new StringHolder(text, 3);
                segmentEmoji(text, 0, text.length(), 1, true, holder);
            }
        }
    }

    /**
     * Kind 21 event channel handler. secondary starts as an empty AtomicReference, so no stream is
     * active until a listen arrives.
     */
    public AuthHelper(EventChannelSetup channel, StreamHandler handler) {
        kind = 21;
        this.tertiary = channel;
        secondary = new AtomicReference<>(null);
        this.primary = handler;
    }

    /**
     * Kind 3 loader on a single-thread executor, so loads run one at a time. Example: threadName
     * Progressive gives the thread name ExoPlayer:Loader:Progressive.
     */
    public AuthHelper(String threadName) {
        this(3, new LoaderExecutor(
                Executors.newSingleThreadExecutor(new NamedThreadFactory("ExoPlayer:Loader:".concat(threadName), 1)),
                new ExecutorReleaser(2)));
    }

    /**
     * Kind 9 biometric helper. The platform manager is created on API 29 and later and the compat
     * fingerprint helper on API 29 and earlier, so both exist on API 29.
     */
    public AuthHelper(BiometricContext biometricContext) {
        kind = 9;
        this.primary = biometricContext;
        int sdk = Build.VERSION.SDK_INT;
        secondary = sdk >= 29 ? BiometricApi29.create(biometricContext.context) : null;
        tertiary = sdk <= 29 ? new CompatHelper(21) : null;
    }

    /**
     * Kind 18 for removeTarget: the registry holding usage counters in tertiary, an empty target
     * map in primary and the entry in secondary.
     */
    public AuthHelper(EntryRegistry registry, TargetEntry entry) {
        kind = 18;
        this.tertiary = registry;
        primary = new HashMap<>();
        this.secondary = entry;
    }

    // Rethrows a checked exception unchanged, since the interface method declares none.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the throwable leaves as its real type. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
