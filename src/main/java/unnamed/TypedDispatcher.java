/*
 * Bundles many small callbacks, factories and helpers into one class whose behavior is picked by
 * the integer type fixed at construction. A single mutable value field holds whatever object that
 * role needs. Many interface methods cast value to the class their role expects and forward to it
 * or reply through it, so calling a method that does not match the instance's role fails with a
 * ClassCastException. Static helpers turn org.json trees into HashMap and ArrayList structures and
 * list network transport names. The notification methods share a lazily opened SharedPreferences
 * file kept in value, keyed by message id, with a comma-terminated id list recording insertion
 * order.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.view.Window;
import android.widget.EditText;

import androidx.media3.common.Metadata;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.MpegAudioUtil;
import androidx.media3.extractor.metadata.id3.Id3Decoder;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class TypedDispatcher
        implements EventObserver, MenuCallback, FutureCallbackHolder, PermissionListener, BinaryMessenger, Flow,
                MediaCodecAdapter.Factory, SuccessListener, ValueProvider, ErrorListener, ResultCallback {
    /**
     * Shared instance handed out by getInstance; it is built with type 23 and a null value.
     */
    public static TypedDispatcher sInstance;
    /**
     * Role selector read by the switch statements in the constructor and the callback methods;
     * types not named in a switch take its default branch.
     */
    public final int type;
    /**
     * Role-specific state or target object; its runtime class must match what the methods used for
     * the instance's role cast it to.
     */
    public Object value;

    /**
     * Gives the types that own their state a default value: types 6, 10, 13, 27 and 29 get the
     * objects below, and every other type gets a fresh AtomicInteger starting at 0. Type 29's
     * ParseBuffer of capacity 10 is the scratch window that peekTagMetadata reads.
     */
    public TypedDispatcher(int type) {
        this.type = type;
        switch (type) {
            case 6:
                value = new CopyOnWriteArrayList<>();
                return;
            case 10:
                value = DefaultValues.EMPTY;
                return;
            case 13:
                value = new StateRegistry();
                return;
            case 27:
                value = new BoundedLinkedMap(5, 1.0F, false);
                return;
            case 29:
                value = new ParseBuffer(10);
                return;
            default:
                value = new AtomicInteger(0);
                return;
        }
    }

    /**
     * Stores the caller's object as value unchanged, for roles that forward to or reply through an
     * existing object.
     */
    public TypedDispatcher(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Leaves value null, and the flag is not stored. getPreferences fills value in on first use,
     * and createAdapter accepts a null context.
     */
    public TypedDispatcher(int type, boolean flag) {
        this.type = type;
    }

    /**
     * Type 20 wraps the given EditText in a DualRoleHolder kept as value.
     */
    public TypedDispatcher(EditText editText) {
        type = 20;
        value = new DualRoleHolder(editText);
    }

    /**
     * Walks every key of the object, recursively converting nested JSONArray values to ArrayList
     * and nested JSONObject values to HashMap. Other values, including JSONObject.NULL, go in
     * unchanged. It is mutually recursive with jsonArrayToList, so nesting depth is bounded only
     * by the stack.
     */
    public static HashMap jsonToMap(JSONObject jsonObject) throws JSONException {
        HashMap map = new HashMap();
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object obj = jsonObject.get(key);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonToMap((JSONObject) obj);
            }
            map.put(key, obj);
        }
        return map;
    }

    /**
     * Returns transport labels in a fixed order (wifi, ethernet, vpn, mobile, bluetooth,
     * satellite), so a VPN over Wi-Fi yields [wifi, vpn]; the returned list is never empty.
     */
    public static ArrayList getNetworkTransports(NetworkCapabilities networkCapabilities) {
        ArrayList arrayList = new ArrayList();
        // A null capabilities object, or one without the internet capability, short-circuits to
        // the single label none and skips the transport checks.
        if (networkCapabilities == null
                || !networkCapabilities.hasCapability(
                        NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            arrayList.add("none");
            return arrayList;
        }
        // Wi-Fi Aware also counts as wifi, and at most one wifi label is added.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
            arrayList.add("wifi");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            arrayList.add("ethernet");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            arrayList.add("vpn");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            arrayList.add("mobile");
        }
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            arrayList.add("bluetooth");
        }
        // The satellite transport is only queried on API 35 and above.
        if (Build.VERSION.SDK_INT >= 35
                && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_SATELLITE)) {
            arrayList.add("satellite");
        }
        // Reached when the network has internet capability but none of the transports above, for
        // example a USB link, which is then labelled other.
        if (arrayList.isEmpty() && networkCapabilities.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            arrayList.add("other");
        }
        if (arrayList.isEmpty()) {
            arrayList.add("none");
        }
        return arrayList;
    }

    /**
     * Creates the shared instance on first call through the constructor that leaves value null, so
     * getPreferences opens the preferences file lazily on that instance.
     */
    public static TypedDispatcher getInstance() {
        if (sInstance == null) {
            sInstance = new TypedDispatcher(23, false);
        }
        return sInstance;
    }

    /**
     * Converts elements in index order, recursing into nested arrays and objects as jsonToMap
     * does; an empty array gives an empty list.
     */
    public static ArrayList jsonArrayToList(JSONArray jsonArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jsonArray.length(); i++) {
            Object obj = jsonArray.get(i);
            if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = jsonToMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Peeks, without consuming, the ID3 tags at the input's current peek position. It decodes the
     * first tag with the given frame filter and skips any later consecutive tags. It then slides
     * one byte at a time, up to maxAttempts shifts, looking for an MPEG audio frame header. On
     * return the peek position sits just after the tags passed, and the result is the decoded
     * metadata, or null when no tag was found.
     */
    public Metadata peekTagMetadata(ExtractorInput input, Id3Decoder.FramePredicate frameFilter, int maxAttempts) throws IOException {
        // Scratch window from the type 29 constructor; it starts with 10 bytes of capacity and is
        // grown to 20 on the first miss.
        ParseBuffer buffer = (ParseBuffer) value;
        Metadata metadata = null;
        // Total length of the whole tags passed so far, used to restore the peek position on the
        // end-of-input and end-of-scan exits.
        int peekedBytes = 0;
        // Each outer pass starts a fresh scan, with attempt 0, right after the previous tag.
        while (true) {
            int attempt = 0;
            while (true) {
                // Slides a 10-byte window over the input, one byte per attempt.
                int start = attempt % 10;
                // The window for attempt k covers buffer indices start to start plus 9; for
                // example, attempt 13 uses indices 3 to 12 and reads its one new byte into index
                // 12.
                int end = start + 10;
                // Every tenth attempt, the window has reached indices 10 to 18 plus the byte about
                // to be read. Moving those nine bytes to the front lets the new byte land at index
                // 9, so the buffer never needs more than 20 bytes.
                if (start == 0 && attempt != 0) {
                    byte[] data = buffer.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                int readLength;
                // The first attempt fills the whole 10-byte window; each later attempt peeks a
                // single byte to extend it.
                if (attempt == 0) {
                    readLength = 10;
                } else {
                    readLength = 1;
                }
                try {
                    input.peekFully(buffer.data, end - readLength, readLength);
                } catch (EOFException e) {
                    // Running out of input ends the scan quietly: the peek position is rewound to
                    // just after the tags already passed, and any metadata decoded so far is
                    // returned.
                    input.resetPeekPosition();
                    input.advancePeekPosition(peekedBytes);
                    return metadata;
                }
                buffer.setPosition(start);
                buffer.setLimit(end);
                if (buffer.bytesLeft() < 3) {
                    IndexChecks.checkIndex(buffer.position, buffer.limit);
                    return null;
                }
                // Reads three bytes and steps back, so tagStart equals start and the header bytes
                // stay in place for the copy and for readInt below.
                int marker = buffer.readUnsignedInt24();
                int tagStart = buffer.position -= 3;
                // 4801587 is the three ASCII bytes "ID3".
                if (marker == 4801587) {
                    // Skips the three marker bytes plus the version and flags bytes to reach the
                    // four-byte synchsafe size, which does not include the 10-byte header.
                    buffer.skipBytes(6);
                    int tagSize = buffer.readSynchSafeInt();
                    int tagLength = tagSize + 10;
                    // Only the first tag is decoded: its 10 header bytes are copied from the
                    // window and the body is peeked after them, so the decoder sees the complete
                    // tag. Later tags are skipped by advancing the peek position over their body.
                    if (metadata == null) {
                        byte[] tag = new byte[tagLength];
                        System.arraycopy(buffer.data, tagStart, tag, 0, 10);
                        input.peekFully(tag, 10, tagSize);
                        metadata = new Id3Decoder(frameFilter).decode(tag, tagLength);
                    } else {
                        input.advancePeekPosition(tagSize);
                    }
                    // Counts header plus body, so a size of 1000 adds 1010; breaking out then
                    // restarts the scan with a full 10-byte read just past this tag.
                    peekedBytes += tagLength;
                    break;
                }
                // Not a tag, so the four bytes at start are tested as an MPEG audio frame header.
                // A valid header ends the scan, and an invalid one slides the window by one byte.
                if (MpegAudioUtil.getFrameSize(buffer.readInt()) == -1) {
                    if (attempt == 0) {
                        buffer.ensureCapacity(20);
                    }
                    // With maxAttempts 0 only offset 0 is checked; with N, offsets 0 to N are
                    // tried before giving up.
                    if (++attempt <= maxAttempts) {
                        continue;
                    }
                }
                // Either a frame header was found or the attempts ran out; in both cases the peek
                // position is rewound to just after the tags and any decoded metadata is returned.
                input.resetPeekPosition();
                input.advancePeekPosition(peekedBytes);
                return metadata;
            }
        }
    }

    /**
     * Event callbacks are ignored, and getHandler, getUuid and getFlags below return fixed values
     * whatever the type.
     */
    public final void onEventReceived(DispatchEvent event) {}

    public final void onEventDispatched(DispatchEvent event) {}

    public final EventHandler getHandler() {
        return null;
    }

    public final UUID getUuid() {
        return UuidConstants.DEFAULT_UUID;
    }

    public final int getFlags() {
        return 1;
    }

    /**
     * Casts value, so it works only on instances whose value is an EventDispatcher.
     */
    public final EventDispatcher getDelegate() {
        return (EventDispatcher) value;
    }

    /**
     * Deletes the stored message and removes its id from the comma-terminated order list; for
     * example, removing b from a,b,c, leaves a,c,. When no list is stored, nothing else happens.
     */
    public final void removeNotification(String notificationId) {
        getPreferences().edit().remove(notificationId).apply();
        String notificationsOrder =
                getPreferences().getString("notification_ids", "");
        if (notificationsOrder.isEmpty()) {
            return;
        }
        getPreferences()
                .edit()
                .putString(
                        "notification_ids",
                        notificationsOrder.replace(notificationId.concat(","), ""))
                .apply();
    }

    /**
     * Stores the message as JSON under its id and appends the id to the order list. Whenever the
     * list then holds more than 100 ids, the oldest one is evicted, so the 101st save drops the
     * first id and its message.
     */
    public final void saveNotification(ParcelableMessage message) {
        String jsonEncodedMessage = new JSONObject(MessageMaps.toMap(message)).toString();
        getPreferences().edit().putString(message.getMessageId(), jsonEncodedMessage).apply();
        String notificationsOrder =
                EncoderRegistry.newBuilder(
                                getPreferences()
                                        .getString("notification_ids", ""))
                        .append(message.getMessageId())
                        .append(",")
                        .toString();
        // split drops the trailing empty string after the final comma, so the list size equals the
        // number of ids.
        ArrayList idList = new ArrayList(Arrays.asList(notificationsOrder.split(",")));
        if (idList.size() > 100) {
            String oldId = (String) idList.get(0);
            getPreferences().edit().remove(oldId).apply();
            notificationsOrder = notificationsOrder.replace(oldId + ",", "");
        }
        // Each edit is applied separately, so the message, the eviction and the order list are
        // written as independent asynchronous commits.
        getPreferences().edit().putString("notification_ids", notificationsOrder).apply();
    }

    /**
     * Opens the private preferences file on first use and caches it in value, so this works only
     * on instances whose value is null or already a SharedPreferences. It needs
     * AppContextHolder.context to be set.
     */
    public SharedPreferences getPreferences() {
        if (value == null) {
            value = AppContextHolder.context.getSharedPreferences("io.flutter.plugins.firebase.messaging", Context.MODE_PRIVATE);
        }
        return (SharedPreferences) value;
    }

    /**
     * Reads value as a possibly null Context. Below API 31, a synchronous adapter is used unless a
     * context is present, the API level is at least 28 and the device reports the checked system
     * feature. API 31 and above always gets the asynchronous adapter.
     */
    @Override
    public final MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration config) throws IOException {
        Context context = (Context) value;
        int i = Build.VERSION.SDK_INT;
        if (i < 31) {
            if (context == null
                    || i < 28
                    || !context.getPackageManager()
                            .hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return new SynchronousMediaCodecAdapter.Factory().createAdapter(config);
            }
        }
        int trackType = MimeTypes.getTrackType(config.format.sampleMimeType);
        Log.d("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type ".concat(Util.getTrackTypeString(trackType)));
        // Callback and queueing threads get separate factories for the same track type, told apart
        // by the second argument.
        HandlerThreadFactory callbackThreads = new HandlerThreadFactory(trackType, 0);
        HandlerThreadFactory queueingThreads = new HandlerThreadFactory(trackType, 1);
        AsyncCodecAdapterFactory factory = new AsyncCodecAdapterFactory();
        factory.callbackThreads = callbackThreads;
        factory.queueingThreads = queueingThreads;
        factory.enabled = true;
        factory.enabled = true;
        return factory.createCodecAdapter(config);
    }

    /**
     * The messenger methods forward to value as a BinaryMessenger; the overloads without a task
     * queue or reply callback pass null in its place.
     */
    @Override
    public final TaskQueueHandle makeBackgroundTaskQueue(TaskQueueHandle taskQueue) {
        return ((BinaryMessenger) value).makeBackgroundTaskQueue(taskQueue);
    }

    /**
     * Same as the three-argument send with no reply callback.
     */
    @Override
    public final void send(String messageType, ByteBuffer data) {
        ((BinaryMessenger) value).send(messageType, data, null);
    }

    @Override
    public final void send(String messageType, ByteBuffer data, ByteReply callback) {
        ((BinaryMessenger) value).send(messageType, data, callback);
    }

    @Override
    public final void setMessageHandler(String messageType, MessageHandler codec, TaskQueueHandle callback) {
        ((BinaryMessenger) value).setMessageHandler(messageType, codec, callback);
    }

    @Override
    public final void setMessageHandler(String messageType, MessageHandler codec) {
        ((BinaryMessenger) value).setMessageHandler(messageType, codec, null);
    }

    /**
     * Replies to the pending method call held in value with the grant result as a Boolean.
     */
    @Override
    public final void onPermissionResult(boolean granted) {
        ((MethodResult) value).success(Boolean.valueOf(granted));
    }

    /**
     * Rejects the call with a fixed error code and message while another permission request is
     * still running.
     */
    @Override
    public final void onPermissionRequestInProgress() {
        ((MethodResult) value)
                .error(
                        "permissionRequestInProgress",
                        "Another permission request is already in progress",
                        null);
    }

    /**
     * Passes the suspended marker through so the caller suspends; once collection finishes it
     * returns Unit.INSTANCE.
     */
    @Override
    public Object collect(Collector collector, Continuation continuation) {
        Object outcome = ((Flow) value).collect(new MappingCollector(collector, 0), continuation);
        return outcome == CoroutineSuspendState.COROUTINE_SUSPENDED ? outcome : Unit.INSTANCE;
    }

    /**
     * Builds a new AuthHelper on each call from the Context held inside the DataSourceFallback in
     * value; nothing is cached.
     */
    @Override
    public Object get() {
        Context context = (Context) ((DataSourceFallback) value).value;
        TypedFactory factory = new TypedFactory(8);
        return new AuthHelper(
                14, context, factory, new TypedFactory(7), false);
    }

    @Override
    public void onMenuClosed(DispatchingMenu menu, boolean allMenusAreClosing) {
        // Type 1 and every unlisted type treat value as a CompatDelegate.
        switch (type) {
            case 1:
            default:
                ((CompatDelegate) value).closePanel(menu);
                break;
            // A closing submenu first closes its root menu, and then the host's callback, if any,
            // is told about the original menu.
            case 2:
                if (menu instanceof SubMenuModel) {
                    ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
                }
                MenuCallback callback = ((ActionMenuHost) value).callback;
                if (callback != null) {
                    callback.onMenuClosed(menu, allMenusAreClosing);
                    break;
                }
                break;
        }
    }

    /**
     * Type 1 and unlisted types report the open to the window callback and return true even when
     * no callback is set.
     */
    @Override
    public boolean onMenuOpened(DispatchingMenu menu) {
        switch (type) {
            case 1:
            default:
                Window.Callback callback = ((CompatDelegate) value).window.getCallback();
                if (callback != null) {
                    callback.onMenuOpened(108, menu);
                }
                return true;
            case 2:
                // Type 2 returns false for the host's own menu. Any other menu must be a
                // SubMenuModel, and the host's callback decides the result, which is false when
                // there is no callback.
                if (menu == ((ActionMenuHost) value).menu) {
                    break;
                } else {
                    ((SubMenuModel) menu).item.getClass();
                    MenuCallback menuCallback = ((ActionMenuHost) value).callback;
                    if (menuCallback != null) {
                        return menuCallback.onMenuOpened(menu);
                    }
                    break;
                }
        }
        return false;
    }

    /**
     * Only type 0 has a custom form, printing value as a LinkedHashSet of features.
     */
    @Override
    public final String toString() {
        switch (type) {
            case 0:
                LinkedHashSet linkedHashSet = (LinkedHashSet) value;
                return "ResolvedFeatureGroup(features=" + linkedHashSet + ")";
            default:
                return super.toString();
        }
    }

    /**
     * Returns a map whose message entry holds the stored fields plus to set to the id. It returns
     * null when nothing is stored under the id or the stored JSON cannot be parsed.
     */
    public HashMap getNotificationMessage(String notificationId) {
        String jsonMessage = getPreferences().getString(notificationId, null);
        if (jsonMessage == null) {
            return null;
        }
        try {
            HashMap hashMap = new HashMap<>(1);
            HashMap originMessage = jsonToMap(new JSONObject(jsonMessage));
            originMessage.put("to", notificationId);
            hashMap.put("message", originMessage);
            return hashMap;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Types 8 and 9 turn a CancelledException into a success reply with null and send any other
     * error as an error reply. Type 21 reports through the target's input buffer holder, passing 1
     * for a MediaCodec.CodecException and 0 otherwise. Every other type fails value as a
     * FutureCompleter.
     */
    @Override
    public void onError(Throwable th) {
        switch (type) {
            case 8:
                if (th instanceof CancelledException) {
                    ResultReplies.replySuccess(null, (ResultWrapper) value);
                } else {
                    ResultReplies.replyError(th, (ResultWrapper) value);
                }
                break;
            case 9:
                if (th instanceof CancelledException) {
                    ResultReplies.replySuccess(null, (ResultWrapper) value);
                } else {
                    ResultReplies.replyError(th, (ResultWrapper) value);
                }
                break;
            case 21:
                if (th instanceof MediaCodec.CodecException) {
                    InputBufferHolder inputBufferHolder = (InputBufferHolder) ((FeatureHost) value).target;
                    MediaCodec.CodecException codecException = (MediaCodec.CodecException) th;
                    inputBufferHolder.reportError(codecException.getMessage(), 1, codecException);
                } else {
                    ((InputBufferHolder) ((FeatureHost) value).target).reportError(th.getMessage(), 0, th);
                }
                break;
            default:
                ((FutureCompleter) value).fail(th);
                break;
        }
    }

    /**
     * Type 8 replies success with null whatever obj is, and type 9 replies with obj widened to
     * long. Type 21 ignores the value, type 25 finishes the pending request's runner, type 26
     * passes obj as a Map to the handler's method result, and other types complete value.
     */
    @Override
    public void handleValue(Object obj) {
        switch (type) {
            case 8:
                ResultWrapper result = (ResultWrapper) value;
                ResultReplies.replySuccess(null, result);
                break;
            case 9:
                ResultWrapper result2 = (ResultWrapper) value;
                // A null obj throws a NullPointerException on unboxing here, and a non-Integer obj
                // throws a ClassCastException.
                ResultReplies.replySuccess(((Integer) obj).longValue(), result2);
                break;
            case 21:
                break;
            case 25:
                PendingRequest request = (PendingRequest) value;
                RequestRunner runner = request.runner;
                ErrorListener listener = request.listener;
                runner.finish(listener, true);
                break;
            case 26:
                Map map = (Map) obj;
                ((MethodResult) ((ResultHandler) ((CallbackTask) value).handler).result).success(map);
                break;
            default:
                FutureCompleter settableResult = (FutureCompleter) value;
                // If completing throws, the same completer is failed with that throwable instead
                // of letting it escape.
                try {
                    settableResult.complete(obj);
                } catch (Throwable th) {
                    settableResult.fail(th);
                }
                break;
        }
    }

    /**
     * Type 25 hands the exception to the pending request's listener; every other type fails the
     * CallbackTask's handler.
     */
    @Override
    public void onFailure(Exception exc) {
        switch (type) {
            case 25:
                ((PendingRequest) value).listener.onError(exc);
                break;
            default:
                ((ResultHandler) ((CallbackTask) value).handler).fail(exc);
                break;
        }
    }
}
