/*
 * Stores a type tag and two untyped slots, primary and secondary, and lets one class stand in for
 * many roles: event stream handler, action mode callback wrapper, capture session notifier, audio
 * buffer consumer, message channel handler and reply, and more. Each constructor fixes the tag and
 * fills the slots, and methods cast the slots to the types their role needs, so a method works
 * only on an instance built by the matching constructor; otherwise a ClassCastException follows.
 * The methods onListen, onCancel, applyAttributes, handleValue and onError branch on the tag,
 * while the others rely on the casts alone. The only mutable static state is the lazily created
 * service binder, guarded by LOCK.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;
import android.util.Rational;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsSeekBar;
import android.widget.EditText;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A class that holds one or two objects, with a type tag selecting its behaviour.
 */
public class MultiTypeHolder implements
        StreamHandler,
        ActionModeCallback,
        EndedListener,
        ResultCallback,
        MessageHandler,
        ReplyCallback {

    /**
     * Tag 1 instance built in the static block below, holding the pairs (0, 0) and (1, 1) as Float
     * values.
     */
    public static final MultiTypeHolder DEFAULT_INSTANCE;
    /**
     * Read by applyAttributes for tag 0: index 0 is the indeterminate drawable and index 1 the
     * progress drawable, matching getDrawable(0) and getDrawable(1) there.
     */
    public static final int[] PROGRESS_ATTRS;

    static {
        Float zero = Float.valueOf(0f);
        Float one = Float.valueOf(1f);
        DEFAULT_INSTANCE = new MultiTypeHolder(1, new ValuePair(zero, zero), new ValuePair(one, one));
        PROGRESS_ATTRS = new int[]{android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable};
    }

    /**
     * Read only by the switch statements; the other methods never check it, so calling them on an
     * instance with the wrong contents fails at a cast.
     */
    public final int type;
    /**
     * Runtime type depends on the constructor, and some roles replace it later (onListen stores
     * the event sink here, toProgressDrawable does not touch it).
     */
    public Object primary;
    /**
     * May start null and be filled later: tag 0 stores the first bitmap tile here, and tag 4
     * stores the current event sink here.
     */
    public Object secondary;

    /**
     * Builds its own slot contents only for tags 19, 23, 24 and 25; any other tag gets an empty
     * ArrayList in primary and leaves secondary null.
     */
    public MultiTypeHolder(int type) {
        this.type = type;

        switch (type) {
            case 19:
                primary = new ReentrantLock();
                secondary = new LinkedHashMap<>();
                break;
            case 23:
                primary = new CaptureSessionWrapper();
                secondary = FlowFactory.create(InitialValue.INSTANCE);
                break;

            case 24: {
                StateHolder dynamicPreviewState = new StateHolder();
                dynamicPreviewState.state = FlowFactory.create(InitialValue.INSTANCE);
                primary = dynamicPreviewState;
                // Tag 24 nests a fresh tag 23 holder, so it carries its own capture session
                // wrapper and flow next to its preview state.
                secondary = new MultiTypeHolder(23);
                break;
            }
            case 25: {
                primary = EmptyListValue.INSTANCE;
                secondary = EmptyMapValue.INSTANCE;
                break;
            }
            default:
                primary = new ArrayList<>();
                break;
        }
    }


    public MultiTypeHolder(DeviceSetting deviceSetting, ShaderSetting shaderSetting) {
        this.type = 22;
        // getClass() acts as a null check: a null deviceSetting throws NullPointerException before
        // anything is stored, while shaderSetting may be null.
        deviceSetting.getClass();
        this.primary = deviceSetting;
        this.secondary = shaderSetting;
    }


    /**
     * Tag 5 keeps the flags owner in primary and builds, in secondary, a sparse array holding only
     * the entries of originTypeDataList whose keys appear in the flags.
     */
    public MultiTypeHolder(EventFlags baseTrackChangeItemInfo, SparseArray originTypeDataList) {
        this.type = 5;
        this.primary = baseTrackChangeItemInfo;

        SparseArray<EventTimeInfo> targetTypeDataList;
        SparseBooleanArray selectionFlags = baseTrackChangeItemInfo.flags;

        {
            // For each key present in the flags, whether its flag is true or false, the entry with
            // the same key is copied; for example flag keys {2, 5} copy origin entries 2 and 5 and
            // drop all others.
            targetTypeDataList = new SparseArray<EventTimeInfo>(selectionFlags.size());
            for (int i = 0; i < selectionFlags.size(); i++) {
                int index = i;
                IndexChecks.checkIndex(index, selectionFlags.size());
                int key = selectionFlags.keyAt(index);
                EventTimeInfo value = (EventTimeInfo) originTypeDataList.get(key);
                {
                    // A flagged key with no entry in the origin yields null here and throws
                    // NullPointerException, so every flagged key must exist in originTypeDataList.
                    value.getClass();
                }
                // keyAt walks keys in ascending order, so append always adds at the end and the
                // target keeps SparseArray's sorted order.
                targetTypeDataList.append(key, value);
            }
        }

        this.secondary = targetTypeDataList;
    }

    public MultiTypeHolder(AudioConfigSource configSource, Rational cropAspectRatio) {
        this.type = 12;
        {
            configSource.getClass();
        }
        this.primary = configSource;
        this.secondary = cropAspectRatio;
    }


    /**
     * Tag 2 pairs the context with an InlineExecutor; processIntent runs its service-start work
     * and continuation on that executor.
     */
    public MultiTypeHolder(Context context) {
        this.type = 2;
        this.primary = context;
        this.secondary = new InlineExecutor(1);
    }

    /**
     * Tag 14 leaves primary null and keeps only the controller.
     */
    public MultiTypeHolder(PlaybackController controller) {
        this.type = 14;
        this.secondary = controller;
    }

    /**
     * Registers this holder as the stream handler of the event channel, so onListen then stores
     * the sink in primary and onCancel clears it.
     */
    public MultiTypeHolder(final BinaryMessenger messenger) {
        this.type = 15;
        messenger.getClass();
        EventChannelSetup eventChannel = new EventChannelSetup(messenger, "dev.steenbakker.mobile_scanner/scanner/event");
        this.secondary = eventChannel;
        eventChannel.setStreamHandler(this);
    }

    /**
     * Tag 21 rejects null arguments up front; openCamera later reads the camera manager from
     * primary and the threads from secondary.
     */
    public MultiTypeHolder(ManagerProvider primary, CameraThreads secondary) {
        this.type = 21;
        primary.getClass();
        secondary.getClass();
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Tag 9 backs applyAttributes' default branch, setRegistered, wrapKeyListener and
     * wrapInputConnection, which all reach through the TypedDispatcher kept here.
     */
    public MultiTypeHolder(EditText editText) {
        this.type = 9;
        this.primary = editText;
        this.secondary = new TypedDispatcher(editText);
    }

    public MultiTypeHolder(int type, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiTypeHolder(Object secondary, Object primary, int type, boolean unused) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    public MultiTypeHolder(int type, boolean unused) {
        this.type = type;
    }

    public MultiTypeHolder(String s, ChannelTarget target, ChannelExtra extra) {
        this.type = 6;
        this.secondary = s;
        this.primary = target;
    }

    /**
     * Tag 0 leaves secondary null so that toProgressDrawable can keep the first bitmap tile it
     * meets.
     */
    public MultiTypeHolder(AbsSeekBar progressBar) {
        this.type = 0;
        this.primary = progressBar;
    }

    public MultiTypeHolder(PendingSource source) {
        this.type = 3;
        this.primary = source;
        this.secondary = FALLBACK_VALUE;
    }

    /**
     * The handler is kept only when a listener is given; with a null listener primary ends null
     * and dispatchStats posts nothing, and with a listener a null handler throws
     * NullPointerException.
     */
    public MultiTypeHolder(Handler handler, AudioEventListener listener) {
        this.type = 11;

        if (listener != null) {
            handler.getClass();
        } else {
            handler = null;
        }
        this.primary = handler;
        this.secondary = listener;
    }

    /**
     * Returns at once for internal sends with TaskUtils.forResult(-1), without waiting on the
     * send; other sends return the send task continued on an InlineExecutor by
     * ResultContinuation(11).
     */
    public static TaskResult bindService(Context context, Intent intent, boolean isInternal) {
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        ServiceBinder binder;
        // The shared binder is created once, on the first call, under LOCK so that concurrent
        // first callers get the same instance.
        synchronized (LOCK) {
            if (sharedInstance == null) {
                sharedInstance = new ServiceBinder(context);
            }
            binder = sharedInstance;
        }
        if (isInternal) {
            if (ChannelHelper.getInstance().hasWakeLockPermission(context)) {
                synchronized (WakefulIntentLock.LOCK) {
                    WakefulIntentLock.init(context);
                    // The wakeful extra is read before it is set, so a wake lock is acquired only
                    // for an intent not already marked; a resent intent does not acquire a second
                    // one.
                    boolean hasWakeLockExtra = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                    intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
                    if (!hasWakeLockExtra) {
                        WakefulIntentLock.wakeLock.acquire();
                    }
                    // The completion handler gets the intent and so can see the wakeful extra set
                    // above.
                    binder.send(intent).addCompleteListener(new TaskCompleteHandler(4, intent));
                }
            } else {
                // Without wake lock permission the intent is sent with no wake lock and no
                // completion listener.
                binder.send(intent);
            }
            return TaskUtils.forResult(-1);
        }
        return binder.send(intent).continueWith(new InlineExecutor(1), new ResultContinuation(11));
    }

    @Override
    public boolean onMenuItemSelected(SupportActionMode mode, MenuItem item) {
        // Menu handling is left entirely to the wrapped callback in primary.
        return ((ActionModeCallback) primary).onMenuItemSelected(mode, item);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onCreateActionMode(SupportActionMode mode, Menu menu) {
        return ((ActionModeCallback) primary).onCreateActionMode(mode, menu);
    }


    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroyActionMode(SupportActionMode mode) {
        ((ActionModeCallback) primary).onDestroyActionMode(mode);
        // secondary must be the delegate owning the action mode; the pending popup show callback
        // is removed so the popup is not shown after the mode has ended.
        var delegate = ((CompatDelegate) secondary);
        if (delegate.actionModePopup != null) {
            delegate.window.getDecorView().removeCallbacks(delegate.showPopupRunnable);
        }
        if (delegate.actionModeView != null) {
            ViewAnimation previousViewPropertyAnimatorCompat = delegate.fadeAnimation;
            // Any running fade is cancelled first so that two animations do not drive the view's
            // alpha at once.
            if (previousViewPropertyAnimatorCompat != null) {
                previousViewPropertyAnimatorCompat.cancel();
            }
            // Fades the action mode view to alpha 0; the listener receives this holder to finish
            // the work when the fade ends.
            ViewAnimation animate = ViewHelper.animate(delegate.actionModeView);
            animate.alpha(0.0f);
            delegate.fadeAnimation = animate;
            animate.setListener(new DelegateListener(2, this));
        }
        ((ActionModeHost) delegate.host).onSupportActionModeFinished(delegate.actionMode);
        delegate.actionMode = null;
        View view = delegate.contentRoot;
        WeakHashMap weakHashMap = ViewHelper.viewCache;
        // Insets are reapplied because the action mode bar no longer takes space once the mode
        // ends.
        view.requestApplyInsets();
        delegate.onActionModeEnded();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onPrepareActionMode(SupportActionMode mode, Menu menu) {
        // Insets are reapplied before the wrapped callback prepares the mode, so layout matches
        // the mode's bar.
        View view = ((CompatDelegate) secondary).contentRoot;
        WeakHashMap weakHashMap = ViewHelper.viewCache;
        view.requestApplyInsets();
        return ((ActionModeCallback) primary).onPrepareActionMode(mode, menu);
    }

    /**
     * Passes the session wrapper in primary to each registered state callback in list order; the
     * camera id is only checked for null.
     */
    public void notifyCaptureSessionClosed(String cameraId) {
        cameraId.getClass();

        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((SessionCallbacks) secondary).callbacks) {
            callback.onClosed((CaptureSessionWrapper) primary);
        }
    }

    /**
     * Same relay as notifyCaptureSessionClosed, for a failed configuration.
     */
    public void notifyCaptureSessionConfigureFailed(String cameraId) {
        cameraId.getClass();

        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((SessionCallbacks) secondary).callbacks) {
            callback.onConfigureFailed((CaptureSessionWrapper) primary);
        }
    }

    /**
     * Same relay for a finished configuration.
     */
    public void notifyCaptureSessionConfigured(String cameraId) {
        cameraId.getClass();

        for (CameraCaptureSession.StateCallback callback : (List<CameraCaptureSession.StateCallback>) ((SessionCallbacks) secondary).callbacks) {
            callback.onConfigured((CaptureSessionWrapper) primary);
        }
    }

    /**
     * SparseBooleanArray.get returns false for a key it does not hold, so unknown tracks read as
     * not selected.
     */
    public boolean isTrackSelected(int i) {
        var eventFlags = (EventFlags) primary;
        return eventFlags.flags.get(i);
    }

    public void dispatchStats(DecoderStats stats) {
        // Synchronizes on the stats before handing them to the handler's thread.
        synchronized (stats) {}
        // Null when the holder was built with a null listener, in which case the stats are
        // dropped.
        Handler handler = (Handler) this.primary;
        if (handler != null) {
            handler.post(new DrainTask(10, this, stats));
        }
    }

    public void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        switch (type) {
            case 0: {
                AbsSeekBar progressBar = (AbsSeekBar) primary;
                StyledAttributes styledAttrs = StyledAttributes.obtain(progressBar.getContext(), attrs, PROGRESS_ATTRS, defStyleAttr);

                Drawable drawable1 = styledAttrs.getDrawable(0);
                if (drawable1 != null) {
                    // Each frame is converted with clipping on and set to level 10000, the top of
                    // the drawable level range, so clipped frames draw at full width.
                    if (drawable1 instanceof AnimationDrawable) {
                        AnimationDrawable ad = (AnimationDrawable) drawable1;
                        int count = ad.getNumberOfFrames();
                        AnimationDrawable anim = new AnimationDrawable();
                        anim.setOneShot(ad.isOneShot());
                        for (int i = 0; i < count; i++) {
                            Drawable frame = toProgressDrawable(ad.getFrame(i), true);
                            frame.setLevel(10000);
                            anim.addFrame(frame, ad.getDuration(i));
                        }
                        // The rebuilt animation keeps the source's one-shot setting and frame
                        // durations and gets the same full level.
                        anim.setLevel(10000);
                        drawable1 = anim;
                    }
                    progressBar.setIndeterminateDrawable(drawable1);
                }

                Drawable drawable2 = styledAttrs.getDrawable(1);
                if (drawable2 != null) {
                    // The top-level progress drawable is converted unclipped; clipping is decided
                    // per layer inside toProgressDrawable.
                    progressBar.setProgressDrawable(toProgressDrawable(drawable2, false));
                }

                // Recycled after both reads; reading after recycle is not allowed.
                styledAttrs.recycle();
                break;
            }
            default: {
                EditText editText = (EditText) primary;
                // Defaults to true when the attribute is absent from the style.
                boolean allCaps = true;
                int[] attrs2 = Styleables.editTextAttrs;
                TypedArray a = editText.getContext().obtainStyledAttributes(attrs, attrs2, defStyleAttr, 0);
                try {
                    if (a.hasValue(14)) {
                        allCaps = a.getBoolean(14, true);
                    }
                } finally {
                    // Recycling in finally returns the array even if reading the value throws.
                    a.recycle();
                }
                setRegistered(allCaps);
                break;
            }
        }
    }

    /**
     * Does nothing when the state is unchanged; otherwise drops the pending init callback from the
     * loader, stores the new state and, when enabling, refreshes the view with the loader's
     * current load state.
     */
    public void setRegistered(boolean state) {
        EmojiEnabledState enabledState = (EmojiEnabledState) ((DualRoleHolder) ((TypedDispatcher) this.secondary).value).secondary;
        if (enabledState.enabled != state) {
            if (enabledState.initCallback != null) {
                EmojiLoader loader = EmojiLoader.getInstance();
                LoaderInitCallback initCallback = enabledState.initCallback;
                loader.getClass();
                Checks.checkNotNull(initCallback, "initCallback cannot be null");
                // The callback set is shared with the loader, so removal happens under its write
                // lock and the unlock sits in finally.
                ReentrantReadWriteLock reentrantReadWriteLock = loader.lock;
                ((ReadWriteLock) reentrantReadWriteLock).writeLock().lock();
                try {
                    loader.initCallbacks.remove(initCallback);
                } finally {
                    ((ReadWriteLock) reentrantReadWriteLock).writeLock().unlock();
                }
            }
            enabledState.enabled = state;
            if (state) {
                EmojiEnabledState.updateState(enabledState.view, EmojiLoader.getInstance().getLoadState());
            }
        }
    }

    /**
     * Converts a drawable into one usable as a seek bar portion: layers are rebuilt
     * recursively and bitmaps become rounded, tiled shapes, clipped when requested.
     */
    public Drawable toProgressDrawable(Drawable drawable, boolean clip) {
        // Rebuilds each layer recursively, clipping only the progress and secondaryProgress
        // layers, then copies id, gravity, size and every inset per index so the new stack lays
        // out like the original.
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int count = layerDrawable.getNumberOfLayers();
            Drawable[] childrenDrawables = new Drawable[count];
            for (int i = 0; i < count; i++) {
                int layerId = layerDrawable.getId(i);
                childrenDrawables[i] = toProgressDrawable(layerDrawable.getDrawable(i), layerId == android.R.id.progress || layerId == android.R.id.secondaryProgress);
            }
            LayerDrawable result = new LayerDrawable(childrenDrawables);
            for (int i = 0; i < count; i++) {
                result.setId(i, layerDrawable.getId(i));
                result.setLayerGravity(i, layerDrawable.getLayerGravity(i));
                result.setLayerWidth(i, layerDrawable.getLayerWidth(i));
                result.setLayerHeight(i, layerDrawable.getLayerHeight(i));
                result.setLayerInsetLeft(i, layerDrawable.getLayerInsetLeft(i));
                result.setLayerInsetRight(i, layerDrawable.getLayerInsetRight(i));
                result.setLayerInsetTop(i, layerDrawable.getLayerInsetTop(i));
                result.setLayerInsetBottom(i, layerDrawable.getLayerInsetBottom(i));
                result.setLayerInsetStart(i, layerDrawable.getLayerInsetStart(i));
                result.setLayerInsetEnd(i, layerDrawable.getLayerInsetEnd(i));
            }
            return result;
        }
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap tileBitmap = bitmapDrawable.getBitmap();

            // Only the first bitmap converted is kept; later bitmaps leave secondary unchanged.
            if (this.secondary == null) {
                this.secondary = tileBitmap;
            }
            // Eight values give x and y radii for the four corners, 5 px each.
            float[] radius = new float[]{5, 5, 5, 5, 5, 5, 5, 5};
            RoundRectShape rr = new RoundRectShape(radius, null, null);
            ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
            // Repeats the tile across the bar's width and stretches its edge pixels vertically.
            Shader.TileMode tileX = Shader.TileMode.REPEAT;
            Shader.TileMode tileY = Shader.TileMode.CLAMP;
            BitmapShader bitmapShader = new BitmapShader(tileBitmap, tileX, tileY);
            shapeDrawable.getPaint().setShader(bitmapShader);
            // Copies the source bitmap's color filter so tinting carries over to the shape.
            shapeDrawable.getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());

            // A horizontal ClipDrawable anchored left shows level/10000 of the width; for example
            // level 2500 draws the left quarter.
            return clip ? new ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL) : shapeDrawable;
        }
        // Other drawable kinds are returned unchanged.
        return drawable;
    }

    /**
     * primary and secondary are parallel arrays; for types {1, 2} a request for 2 returns output
     * index 1, and on duplicate types the first match wins.
     */
    public SampleOutput getTrackOutput(int trackType) {
        int[] trackTypes = (int[]) this.primary;
        for (int i = 0; i < trackTypes.length; i++) {
            if (trackType == trackTypes[i]) {
                return ((SampleQueueOutput[]) secondary)[i];
            }
        }
        MediaLog.error("BaseMediaChunkOutput", "Unmatched track of type: " + trackType);
        // An unmatched type is logged and gets an output that accepts and discards samples rather
        // than failing.
        return new NoOpSampleOutput();
    }

    @Override
    public void onListen(Object arguments, EventSink eventSink) {
        switch (type) {
            case 4: {
                // Tag 4 queues events while no one listens; on listen they go to the new sink in
                // order, the queue is cleared so none is sent twice, and the sink is kept.
                List<Map<?, ?>> eventList = (List<Map<?, ?>>) primary;
                for (Map<?, ?> event : eventList) {
                    eventSink.success(event);
                }
                eventList.clear();
                secondary = eventSink;
                break;
            }
            default: {
                primary = eventSink;
                break;
            }
        }
    }

    @Override
    public void onCancel(Object arguments) {
        switch (type) {
            case 4: {
                // Tag 4 keeps its sink in secondary and other tags in primary, so each branch
                // clears the slot its onListen filled.
                secondary = null;
            }
            break;
            default: {
                primary = null;
            }
            break;
        }
    }

    /**
     * Stored in secondary by the tag 3 constructor.
     */
    public static final TaggedValue FALLBACK_VALUE = new TaggedValue(27);
    /**
     * Created on the first bindService call and reused after; read and written only under LOCK.
     */
    public static ServiceBinder sharedInstance;
    public static final Object LOCK;

    static {
        LOCK = new Object();
    }

    /**
     * Builds audio settings from fixed values (the source, format and channel count logged as
     * defaults) and sample rates resolved from 44100 Hz, one channel and the Rational held in
     * secondary.
     */
    @Override
    public Object get() {
        ((AudioConfigSource) primary).getClass();
        CameraLogger.debug("AudioConfigUtil", "Using default AUDIO source: 5");
        CameraLogger.debug("AudioConfigUtil", "Using default AUDIO source format: 2");
        CameraLogger.debug("DefAudioResolver", "Using fallback AUDIO channel count: 1");
        // Capture and encode rates come back separately and may differ; both are logged and
        // stored.
        SampleRatePair sampleRates = SampleRateResolver.resolve(44100, 1, (Rational) secondary);
        int chosenSourceSampleRate = sampleRates.captureRate;
        int chosenTargetSampleRate = sampleRates.encodeRate;
        CameraLogger.debug("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: Capture sample rate: " + chosenSourceSampleRate + "Hz. Encode sample rate: " + chosenTargetSampleRate + "Hz.");
        List supportedFormats = AudioSpecDefaults.supportedFormats;
        AudioSettingsBuilder settings = new AudioSettingsBuilder(1);
        Integer unset = -1;
        settings.audioSource = unset;
        settings.captureSampleRate = unset;
        settings.encodeSampleRate = unset;
        settings.channelCount = unset;
        settings.audioFormat = unset;
        settings.audioSource = 5;
        settings.audioFormat = 2;
        settings.channelCount = 1;
        settings.captureSampleRate = chosenSourceSampleRate;
        settings.encodeSampleRate = chosenTargetSampleRate;
        return settings.build();
    }

    public TaskResult processIntent(Intent intent) {
        // When present, the base64 extra is decoded with Base64.DEFAULT and stored as bytes under
        // another key.
        String rawData = intent.getStringExtra("gcm.rawData64");
        boolean isForeground = false;
        if (rawData != null) {
            // The decoded bytes replace the encoded extra.
            intent.putExtra("rawData", Base64.decode(rawData, Base64.DEFAULT));
            intent.removeExtra("gcm.rawData64");
        }
        Context context = (Context) this.primary;
        InlineExecutor executor = (InlineExecutor) this.secondary;
        // Binding needs both a platform at or above O and a target SDK of 26 or more; otherwise
        // the service is started directly.
        boolean useBinding = PlatformVersion.isAtLeastO() && context.getApplicationInfo().targetSdkVersion >= 26;
        // FLAG_RECEIVER_FOREGROUND marks an intent delivered in the foreground.
        if ((intent.getFlags() & Intent.FLAG_RECEIVER_FOREGROUND) != 0) {
            isForeground = true;
        }
        if (useBinding && !isForeground) {
            // isForeground is always false on this path, so bindService takes its non-internal
            // branch and returns the send task's continuation.
            return bindService(context, intent, isForeground);
        }
        // Starts the service on the executor, then chains a continuation that receives the
        // context, intent and foreground flag.
        return TaskUtils.call(executor, new ServiceStartCallable(context, intent)).continueWithTask(executor, new ServiceStartContinuation(context, intent, isForeground));
    }

    public void openCamera(String cameraId, CameraDevice.StateCallback callback) throws CameraAccessException {
        CameraThreads threads = (CameraThreads) this.secondary;
        CameraManager manager = (CameraManager) ((ManagerProvider) primary).get();
        String sectionName = TraceNames.forCamera(cameraId) + "#openCamera";
        // The trace section is closed in finally so it ends even when opening throws
        // CameraAccessException.
        try {
            Trace.beginSection(sectionName);
            // API 28 and later open with the executor from the camera threads; earlier levels use
            // their handler.
            if (Build.VERSION.SDK_INT >= 28) {
                manager.getClass();
                ApiHelpers.openCamera(manager, cameraId, (Executor) threads.executor.getValue(), callback);
            } else {
                manager.openCamera(cameraId, callback, threads.getHandler());
            }
        } finally {
            Trace.endSection();
        }
    }

    public void postOnMainThread(Map map) {
        // Each call creates a handler on the main looper, so the map is handed over on the main
        // thread whichever thread calls this.
        new Handler(Looper.getMainLooper()).post(new DrainTask(20, this, map));
    }

    /**
     * Number key listeners, already wrapped listeners and null are returned as they are; any other
     * listener is wrapped once, so repeated calls never nest wrappers.
     */
    public KeyListener wrapKeyListener(KeyListener keyListener) {
        if (!(keyListener instanceof NumberKeyListener)) {
            DualRoleHolder holder = (DualRoleHolder) ((TypedDispatcher) this.secondary).value;
            holder.getClass();

            if (keyListener instanceof WrappedKeyListener) {
                return keyListener;
            } else {
                return keyListener == null ? null : (!(keyListener instanceof NumberKeyListener)
                        ? new WrappedKeyListener(keyListener)
                        : keyListener);
            }
        } else {
            return keyListener;
        }
    }

    /**
     * A null connection gives null, an already wrapped one is returned unchanged, and any other is
     * wrapped with the EditText held by the dispatcher's holder.
     */
    public WrappedInputConnection wrapInputConnection(InputConnection inputConnection, EditorInfo editorInfo) {
        TypedDispatcher compat = (TypedDispatcher) this.secondary;
        if (inputConnection == null) {
            compat.getClass();
            return null;
        }
        DualRoleHolder holder = (DualRoleHolder) compat.value;
        holder.getClass();
        return inputConnection instanceof WrappedInputConnection ? (WrappedInputConnection) inputConnection : new WrappedInputConnection(editorInfo, inputConnection, (EditText) holder.primary);
    }

    /**
     * Reads service metadata and turns each registrar key into an entry; every failure path logs
     * and yields an empty list.
     */
    public ArrayList discoverComponents() {
        List unmodifiableList;
        ArrayList list = new ArrayList();

        BaseBundle bundle;
        {
            DiscoveryConfig config = (DiscoveryConfig) this.secondary;
            Context context = (Context) this.primary;
            Class cls = (Class) config.serviceClass;
            BaseBundle bundle2 = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                // No package manager, no service info and an unknown component all leave the
                // bundle null.
                if (packageManager == null) {
                    Log.w("ComponentDiscovery", "Context has no PackageManager.");
                } else {
                    // Without GET_META_DATA, metaData is null.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, cls), PackageManager.GET_META_DATA);
                    if (serviceInfo == null) {
                        Log.w("ComponentDiscovery", cls + " has no service info.");
                    } else {
                        bundle2 = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("ComponentDiscovery", "Application info not found.");
            }

            bundle = bundle2;
        }

        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            unmodifiableList = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList = new ArrayList();
            for (String key : bundle.keySet()) {
                // A key counts only when its value is the registrar marker and it starts with the
                // prefix; substring(31) strips that 31-character prefix, so
                // "com.google.firebase.components:X" gives "X".
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(key)) && key.startsWith("com.google.firebase.components:")) {
                    arrayList.add(key.substring(31));
                }
            }
            unmodifiableList = arrayList;
        }

        for (String registrarName : (List<String>) unmodifiableList) {
            // Names keep the bundle's key order, and each entry is built with tag 0.
            list.add(new RegistrarEntry(0, registrarName));
        }
        return list;
    }

    @Override
    public void handleValue(Object obj) {
        switch (type) {
            case 13: {
                // Tag 13 consumes one buffer request per call: it is cancelled when capture has
                // stopped or the request comes from a replaced provider.
                BufferRequest bufferRequest = (BufferRequest) obj;
                AudioCapture state = (AudioCapture) secondary;
                if (!state.started) {
                    bufferRequest.cancel();
                } else if (state.bufferProvider == primary) {
                    SilentAudioStream silentStream = state.silentStream;
                    // A restart is tried only once retryIntervalNs has passed since retryStartNs;
                    // for an interval of 1,000,000,000 ns and 400,000,000 ns elapsed, nothing is
                    // tried yet.
                    if (state.retrying) {
                        Checks.checkState(null, state.retryStartNs > 0);
                        long elapsedTime = System.nanoTime() - state.retryStartNs;
                        if (elapsedTime >= state.retryIntervalNs) {
                            Checks.checkState(null, state.retrying);
                            try {
                                state.audioStream.start();
                                CameraLogger.debug("AudioSource", "Retry start AudioStream succeed");
                                silentStream.start();
                                silentStream.stopped.set(false);
                                state.retrying = false;
                            } catch (AudioStreamException e) {
                                CameraLogger.warnWithCause("AudioSource", "Retry start AudioStream failed", e);
                                // A failed retry restarts the wait, so the next attempt comes a
                                // full interval later.
                                state.retryStartNs = System.nanoTime();
                            }
                        }
                    }
                    // While a restart is pending, silence is read instead of the real stream.
                    AudioReader reader = state.retrying ? silentStream : state.audioStream;
                    // A request that is already submitted or cancelled is reported and not written
                    // into.
                    if (bufferRequest.closed.get()) {
                        ErrorReporter.report("The buffer is submitted or canceled.");
                    } else {
                        ByteBuffer byteBuffer = bufferRequest.data;
                        ReadResult result = reader.read(byteBuffer);
                        long timestamp = result.timestampNs;
                        int size = result.sizeInBytes;
                        if (size > 0) {
                            // When muted, the bytes just read are overwritten with zeros; the zero
                            // array grows only when shorter than the read size and is reused
                            // otherwise.
                            if (state.muted) {
                                byte[] silence = state.silenceBytes;
                                if (silence == null || silence.length < size) {
                                    state.silenceBytes = new byte[size];
                                }
                                // After put, limit is set to the end of the zeros and position
                                // moved back, so the window covers exactly the read bytes.
                                int position = byteBuffer.position();
                                byteBuffer.put(state.silenceBytes, 0, size);
                                ((Buffer) byteBuffer).limit(byteBuffer.position()).position(position);
                            }
                            Executor executor = state.callbackExecutor;
                            // Amplitude is computed at most once per 200 ns of stream timestamps,
                            // and only when a callback executor is set.
                            if (executor != null && timestamp - state.lastAmplitudeTimeNs >= 200) {
                                state.lastAmplitudeTimeNs = timestamp;
                                AudioSourceCallback callback = state.callback;
                                // Format 2 is read as 16-bit samples; the peak absolute sample
                                // over Short.MAX_VALUE gives the level, for example a peak of
                                // 16384 gives about 0.5.
                                if (state.audioFormat == 2) {
                                    ShortBuffer shortBuffer = byteBuffer.asShortBuffer();
                                    double peak = 0.0d;
                                    while (shortBuffer.hasRemaining()) {
                                        peak = Math.max(peak, Math.abs(shortBuffer.get()));
                                    }
                                    state.amplitude = peak / Short.MAX_VALUE;
                                    if (callback != null) {
                                        executor.execute(new DrainTask(14, state, callback));
                                    }
                                }
                            }
                            ((Buffer) byteBuffer).limit(byteBuffer.position() + size);
                            // Nanoseconds become microseconds: 5,000,000 ns gives 5000 µs.
                            bufferRequest.setPresentationTimeUs(timestamp / 1000);
                            bufferRequest.submit();
                        } else {
                            CameraLogger.warn("AudioSource", "Unable to read data from AudioStream.");
                            // A read of zero or fewer bytes cancels the request instead of
                            // submitting an empty buffer.
                            bufferRequest.cancel();
                        }
                        // Runs after each read attempt, submitted or cancelled, so the next buffer
                        // is always requested and capture keeps flowing.
                        state.requestBuffer();
                    }
                } else {
                    bufferRequest.cancel();
                }
            }
            break;
            default: {
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        switch (type) {
            case 13: {
                // Only errors for the current provider are handled; IllegalStateException is
                // logged and not passed on, while other errors go to the callback on its executor.
                AudioCapture state = (AudioCapture) secondary;
                if (state.bufferProvider == primary) {
                    CameraLogger.debug("AudioSource", "Unable to get input buffer, the BufferProvider could be transitioning to INACTIVE state.");
                    if (!(error instanceof IllegalStateException)) {
                        Executor executor = state.callbackExecutor;
                        AudioSourceCallback callback = state.callback;
                        if (executor != null && callback != null) {
                            executor.execute(new DrainTask(15, callback, error));
                        }
                    }
                }
            }
            break;
            default: {
                // Must run on the main thread; the node is cleared only when the failed request is
                // still its current one, so a stale failure leaves a newer request alone.
                Threads.checkMainThread();
                CaptureRequestEntry request = (CaptureRequestEntry) primary;
                CaptureNodeState node = (CaptureNodeState) secondary;
                if (request == node.currentRequest) {
                    CameraLogger.warn("CaptureNode", "request aborted, id=" + ((CaptureRequestEntry) node.currentRequest).requestId);
                    CaptureResultHolder pendingCapture = (CaptureResultHolder) node.pendingCapture;
                    if (pendingCapture != null) {
                        // Detaching the listener stops the pending capture from reporting for the
                        // aborted request.
                        pendingCapture.listener = null;
                    }
                    node.currentRequest = null;
                }
            }
            break;
        }
    }

    public void dispatchResult(TypefaceResult typefaceResult) {
        CallbackExecutor executor = (CallbackExecutor) secondary;
        FontCallback fontCallback = (FontCallback) primary;
        // Status 0 delivers the typeface; any other status goes to the failure runnable with that
        // status.
        int status = typefaceResult.status;
        if (status == 0) {
            executor.execute(new DrainTask(4, fontCallback, typefaceResult.typeface));
            return;
        }
        executor.execute(new FailureRunnable(fontCallback, status));
    }

    @Override
    public void reply(Object obj) {
        // secondary is the tag 17 holder's creator, whose own secondary holds the channel, so
        // replies use the same codec that decoded the message.
        ChannelHelper channel = (ChannelHelper) ((MultiTypeHolder) secondary).secondary;
        MessageCoder codec = (MessageCoder) channel.codec;
        ((ByteReply) primary).reply(codec.encode(obj));
    }

    @Override
    public void handleMessage(ByteBuffer byteBuffer, final ByteReply callback) {
        // The handler in primary receives the decoded message and a tag 17 holder that encodes its
        // reply; a RuntimeException is logged under the channel name and answered with null, so
        // the sender still gets a reply.
        final ChannelHelper channel = (ChannelHelper) secondary;
        try {
            ((LifecycleCallback) primary).onMessage(((MessageCoder) channel.codec).decode(byteBuffer), new MultiTypeHolder(this, callback, 17, false));
        } catch (RuntimeException e) {
            Log.e("BasicMessageChannel#" + (String) channel.name, "Failed to handle message", e);
            callback.reply(null);
        }
    }
}
