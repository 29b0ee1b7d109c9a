/*
 * One handler class serves many callback interfaces. Each instance holds an int kind and a target
 * object, and every interface method casts target to the type it needs. accept, reply and
 * onComplete also switch on kind; the other methods depend only on the target's type. The calls it
 * serves include camera surface requests, IME content commits, pigeon channel replies and instance
 * creation, location settings and position results, zoom, and token fetch retries. A kind paired
 * with the wrong target type fails with a ClassCastException only when the method runs.
 */
package unnamed;

import android.content.ClipData;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;

import io.flutter.view.TextureRegistry;

import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public final class CallbackHandler implements TaskCallback, ErrorCallback, SuccessCallback,
        ProgressCallback, ContinuationCallback, EventCallback, ChannelCallback,
        MessageCallback, ValueObserver, CompletionCallback, AsyncCallback,
        ZoomSuggestionOptions.ZoomCallback, IncomingCallHandler {

    /**
     * Chooses the branch in accept, reply and onComplete; kinds those switches don't list fall to
     * their default branch.
     */
    public final int kind;
    /**
     * Cast on each call to the interface the invoked method expects; its type must match what the
     * chosen kind uses.
     */
    public final Object target;

    /**
     * Stores the surface producer as target under kind 14, the shape onSurfaceRequested expects.
     */
    public CallbackHandler(ScannerSession session, TextureRegistry.SurfaceProducer producer) {
        kind = 14;
        this.target = producer;
    }

    @Override
    public Object attachCompleter(FutureCompleter completer) {
        FetchTarget fetchTarget = (FetchTarget) target;
        CameraExecutors.ioExecutor().execute(new TaskRunnable(19, fetchTarget, completer));
        return fetchTarget + " [fetch@" + SystemClock.uptimeMillis() + "]";
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 3:
                {
                    SettingsRequester requester = (SettingsRequester) target;
                    requester.notifyResult(requester.pendingResult);
                    return;
                }
            case 4:
                ((PositionCallback) target).onPosition((Location) value);
                return;
            case 15:
                {
                    ((ValueObserver) target).accept(value);
                    return;
                }
            default:
                {
                    ((ValueObserver) target).accept(value);
                    return;
                }
        }
    }

    @Override
    public CancelableFuture apply(Object value) {
        return (CancelableFuture) ((FutureTransform) target).transform(value);
    }

    @Override
    public void onSurfaceRequested(PreviewSurfaceRequest request) {
        TextureRegistry.SurfaceProducer producer = (TextureRegistry.SurfaceProducer) target;
        // The relay for this request is registered before the surface is resized and fetched.
        producer.setCallback(new CallbackRelay(17, request));
        Size resolution = request.resolution;
        // The producer is sized to the requested resolution, for example 1280x720, before
        // getSurface(), so the surface handed back matches what the request asked for.
        producer.setSize(resolution.getWidth(), resolution.getHeight());
        Surface surface = producer.getSurface();
        // The consumer is handed the same surface and runs where the result is delivered, so no
        // thread is left behind per request.
        request.provideSurface(surface, CameraExecutors.directExecutor(), new ResourceConsumer(1, surface));
    }

    /**
     * Turns a committed IME content item into a receive-content payload for the target EditorView.
     * It returns true only when that view reports nothing left over.
     */
    public boolean commitContent(InputContentHolder inputContent, int flags, Bundle opts) {
        EditorView view = (EditorView) target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and above, bit 0 of flags asks for read permission first. If that request
        // fails, the method returns false and nothing is dispatched.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                ((InputContentImpl) inputContent.impl).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable contentInfo = (Parcelable) ((InputContentImpl) inputContent.impl).getInputContentInfo();
            // A null bundle becomes an empty one, and a given bundle is copied, so the caller's
            // bundle never gains the extra key.
            if (opts == null) {
                opts = new Bundle();
            } else {
                opts = new Bundle(opts);
            }
            opts.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", contentInfo);
        }
        InputContentImpl impl;
        ClipData data = new ClipData((impl = (InputContentImpl) inputContent.impl).getDescription(),
                new ClipData.Item(impl.getContentUri()));
        ContentBuilder builder;
        // API 31 and above use the platform builder; older versions fill the legacy builder's
        // fields directly. Both use source 2 and then get the same link URI and extras.
        if (sdkInt >= 31) {
            builder = new PlatformContentBuilder(data, 2);
        } else {
            LegacyContentBuilder legacy = new LegacyContentBuilder();
            builder = legacy;
            legacy.clip = data;
            legacy.source = 2;
        }
        builder.setLinkUri(impl.getLinkUri());
        builder.setExtras(opts);
        // performReceiveContent returns the part that was not consumed, so null means the view
        // took everything.
        return ViewCompatHelper.performReceiveContent(view, builder.build()) == null;
    }

    @Override
    public void dispatchAt(long time, FrameRequest request) {
        // Delivers the frame request with the listener list held by the FrameSource target.
        FrameDispatch.deliver(time, request, ((FrameSource) target).listeners);
    }

    @Override
    public void reply(Object response) {
        switch (this.kind) {
            case 9:
                {
                    // The target here is another CallbackHandler, and its own target is the
                    // KeyEventResponder.
                    CallbackHandler handler = (CallbackHandler) target;
                    boolean handled = false;
                    // A null reply or a JSON error leaves handled false, so the key event is
                    // reported as not handled instead of being lost.
                    if (response != null) {
                        try {
                            handled = ((JSONObject) response).getBoolean("handled");
                        } catch (JSONException e) {
                            Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
                        }
                    }
                    ((KeyEventResponder) handler.target).onKeyEventHandled(handled);
                    return;
                }
            // Cases 21 to 28 and default share one reply format and differ only in the channel
            // named in the error.
            case 21:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    // A List with more than one element is read as an error triple [code, message,
                    // details]. A shorter List, such as [] or [null], completes with Unit as
                    // success. A non-List reply, such as null, completes with a channel-error.
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        // The connection error names the pigeon_newInstance channel for this
                        // kind's proxy type and has empty details.
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.AspectRatioStrategy.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            case 22:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            case 23:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraControl.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            case 24:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.Camera2CameraInfo.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            case 25:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristics.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            case 26:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraCharacteristicsKey.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            case 27:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraControl.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            case 28:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraInfo.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
            default:
                {
                    ValueReplyCallback callback = (ValueReplyCallback) target;
                    if (response instanceof List) {
                        List replyList = (List) response;
                        if (replyList.size() > 1) {
                            String code = (String) replyList.get(0);
                            String message = (String) replyList.get(1);
                            String details = (String) replyList.get(2);
                            PlatformError error = new PlatformError(code, message, details);
                            ListenerWrapper errorResult = new ListenerWrapper(error);
                            callback.complete(new ReplyResult(errorResult));
                        } else {
                            Unit nullResult = Unit.INSTANCE;
                            callback.complete(new ReplyResult(nullResult));
                        }
                    } else {
                        PlatformError connectionError = new PlatformError("channel-error",
                                "Unable to establish connection on channel: 'dev.flutter.pigeon.camera_android_camerax.CameraIntegerRange.pigeon_newInstance'.",
                                "");
                        ListenerWrapper errorResult = new ListenerWrapper(connectionError);
                        callback.complete(new ReplyResult(errorResult));
                    }
                    return;
                }
        }
    }

    @Override
    public void onMessage(Object message, ReplyCallback reply) {
        ProxyApiHandle api = (ProxyApiHandle) target;
        Object identifierArg = ((List) message).get(0);
        // The id is read and cast before the try, so an empty or non-Long message throws to the
        // caller and no error reply is sent.
        long identifier = (Long) identifierArg;
        List wrapped;
        try {
            // The new instance is registered in the shared instance manager under the id the other
            // side chose.
            api.registrar.instanceManager.addInstance(identifier, new ProxyInstance(api));
            wrapped = Lists.singletonList(null);
        } catch (Throwable e) {
            // A PlatformError keeps its own code, message and details. Any other Throwable becomes
            // [simple class name, toString, "Cause: ..., Stacktrace: ..."].
            if (e instanceof PlatformError) {
                Object[] values = new Object[3];
                PlatformError error = (PlatformError) e;
                String errorMessage = error.message;
                Object details = error.details;
                values[0] = error.code;
                values[1] = errorMessage;
                values[2] = details;
                wrapped = Lists.listOf(values);
            } else {
                wrapped = Lists.listOf(new String[]{e.getClass().getSimpleName(), e.toString(),
                        EncoderRegistry.concat("Cause: ", e.getCause(), ", Stacktrace: ", Log.getStackTraceString(e))});
            }
        }
        reply.reply(wrapped);
    }

    @Override
    public void onImageReleased(ImageFrame frame) {
        FrameTracker tracker = (FrameTracker) target;
        synchronized (tracker.lock) {
            tracker.count++;
        }
        tracker.onFrame(frame);
    }

    @Override
    public void onComplete(PendingTask task) {
        switch (kind) {
            case 2:
                {
                    MethodResult result = (MethodResult) ((CallbackRelay) target).target;
                    if (!task.isSuccessful()) {
                        LocationErrorCode locationServicesDisabled = LocationErrorCode.locationServicesDisabled;
                        result.error(locationServicesDisabled.toString(), locationServicesDisabled.description(), null);
                    } else {
                        LocationSettingsReply response = (LocationSettingsReply) task.getResult();
                        if (response != null) {
                            LocationStates states = response.result.states;
                            // Missing states count as unusable. The result is true when GPS or
                            // network is usable; for example, gps false and network true gives
                            // true.
                            int gpsUsable = states != null && states.gpsUsable ? 1 : 0;
                            int networkUsable = states != null && states.networkUsable ? 1 : 0;
                            result.success(gpsUsable != 0 || networkUsable != 0);
                        } else {
                            // A successful task with a null response is reported the same way as a
                            // failed task.
                            LocationErrorCode locationServicesDisabled = LocationErrorCode.locationServicesDisabled;
                            result.error(locationServicesDisabled.toString(), locationServicesDisabled.description(), null);
                        }
                    }
                    return;
                }
            default:
                {
                    BarcodeScanner scanner = (BarcodeScanner) target;
                    scanner.close();
                    return;
                }
        }
    }

    @Override
    public void onFailure(Exception e) {
        PositionCallback callback = (PositionCallback) target;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        callback.onError(LocationErrorCode.errorWhileAcquiringPosition);
    }

    @Override
    public boolean setZoom(float zoomRatio) {
        BarcodeScannerHost host = (BarcodeScannerHost) target;
        try {
            ScannerSession session = host.scanner;
            // Widening to double and narrowing back to float leaves the ratio unchanged.
            double ratio = zoomRatio;
            CameraHandle camera = session.camera;
            if (camera == null) {
                throw new NoCameraException();
            }
            CameraControlApi control = camera.getCameraControl();
            if (control != null) {
                ((CameraControlImpl) control).setZoomRatio((float) ratio);
            }
            return true;
        } catch (NoCameraException e) {
            return false;
        }
    }

    @Override
    public Object then(PendingTask task) {
        TokenFetcher fetcher = (TokenFetcher) target;
        if (!task.isSuccessful()) {
            Throwable e = task.getException();
            if (e != null && !TextUtils.isEmpty(e.getMessage()) && e.getMessage().contains("FID_ALREADY_USED:")) {
                Log.w("FirebaseMessaging", "FID_ALREADY_USED Detected. Retrying with FID cache clearing!");
                ((InstallationsImpl) fetcher.installations).storage.getDataFile().delete();
                task = fetcher.fetchToken();
            }
        }
        return task;
    }

    /**
     * General constructor: the caller must pair the kind with a target of the type the methods for
     * that kind cast to.
     */
    public CallbackHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object convert(Object value) {
        return (Void) ((ResultMapper) target).map(value);
    }
}
