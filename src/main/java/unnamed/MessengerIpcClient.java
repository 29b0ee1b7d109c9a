/*
 * An object whose mode, fixed by the constructor, decides how it acts as a client call, a
 * completion listener or a task continuation. As a client call, mode 1 registers location updates
 * with a listener reference and a location request. Every other mode sends a cloud messaging
 * payload, stamped with the app's version code, to the messaging service. As a listener it removes
 * a waiter from a call registry. As a continuation it resends a bundle request when a result
 * carries a messenger key. Other constructors wrap an IBinder as a plain or compat messenger, or
 * set up queue-backed session state.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import java.util.Map;
import java.util.Objects;

public final class MessengerIpcClient implements ClientCall, TaskCompleteListener, TaskContinuation {
    public final int mode;
    /**
     * Its type depends on the mode: a listener reference in mode 1, a cloud messaging client in
     * accept's default, a response waiter for onComplete, or an RPC client for then.
     */
    public final Object target;
    /**
     * Also depends on the mode and can be reassigned: a compat messenger, call registry, session
     * state, location request, message payload or bundle request.
     */
    public Object payload;

    /**
     * Mode 4. The binder's interface descriptor decides where it is stored, and any unrecognized
     * descriptor throws RemoteException.
     */
    public MessengerIpcClient(IBinder iBinder) {
        try {
            mode = 4;
            String interfaceDescriptor = iBinder.getInterfaceDescriptor();
            // A plain messenger goes into target and a compat one into payload, so exactly one of
            // the two is non-null.
            if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
                this.target = new Messenger(iBinder);
                this.payload = null;
            } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
                this.payload = new CompatMessenger(iBinder);
                this.target = null;
            } else {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
                throw new RemoteException();
            }
        } catch (Throwable thrown) {
            // RemoteException from the descriptor lookup, or from the invalid case, leaves here
            // undeclared.
            throw sneakyThrow(thrown);
        }
    }

    public MessengerIpcClient(WorkerQueue workerQueue) {
        mode = 3;
        this.payload = new SessionState(2);
        this.target = workerQueue;
        ModuleInit.ensureLoaded();
    }

    /**
     * Mode 0 pairs a waiter with the registry that onComplete later removes it from. The registry
     * must not be null.
     */
    public MessengerIpcClient(CallRegistry registry, ResponseWaiter source) {
        mode = 0;
        this.target = source;
        Objects.requireNonNull(registry);
        this.payload = registry;
    }

    public MessengerIpcClient(LocalQueue localQueue) {
        mode = 5;
        this.payload = new SessionState(3);
        this.target = localQueue;
        PlatformInit.ensureLoaded();
    }

    /**
     * General constructor for modes that carry a parcelable, such as mode 1 with a location
     * request or a messaging mode with a message payload.
     */
    public MessengerIpcClient(Object target, Parcelable parcelable, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = parcelable;
    }

    /**
     * Factory for mode 5, backed by a new local queue.
     */
    public static MessengerIpcClient create() {
        return new MessengerIpcClient(new LocalQueue());
    }

    @Override
    public void accept(Object clientArg, Object sourceArg) {
        try {
            switch (mode) {
                case 1: {
                    ResponseWaiter source = (ResponseWaiter) sourceArg;
                    LocationClient client = (LocationClient) clientArg;
                    ListenerRef listenerRef = (ListenerRef) this.target;
                    LocationRequest locationRequest = (LocationRequest) this.payload;
                    client.getClass();
                    ListenerHolder holder = listenerRef.getHolder();
                    ListenerKey key = holder.key;
                    Objects.requireNonNull(key);
                    // Scans the service's advertised features for the callback-based
                    // location-update feature and stops at the first match.
                    Feature[] features = client.getAvailableFeatures();
                    Feature callbackFeature = null;
                    if (features != null) {
                        int index = 0;
                        while (true) {
                            if (index >= features.length) {
                                break;
                            }
                            Feature feature = features[index];
                            if ("location_updates_with_callback".equals(feature.name)) {
                                callbackFeature = feature;
                                break;
                            }
                            index++;
                        }
                    }
                    // The callback path needs that feature at version 1 or later. Without it, the
                    // older update-request path is used.
                    boolean supportsCallback = callbackFeature != null && callbackFeature.getVersion() >= 1;
                    // Lookup, reuse and registration of the binder all happen under the lock of
                    // the client's listener map, so registrations for one key cannot interleave.
                    synchronized (client.listeners) {
                        LocationCallbackBinder previous = (LocationCallbackBinder) client.listeners.get(key);
                        LocationCallbackBinder current;
                        // Only the older path reuses an existing binder. On the callback path a
                        // new binder always replaces the map entry, and the old one is passed to
                        // the service in the receiver.
                        if (previous != null && !supportsCallback) {
                            // Reuse the registered binder and point it at the new holder.
                            ListenerRef previousRef = previous.listenerRef;
                            synchronized (previousRef) {
                                ListenerHolder previousHolder = (ListenerHolder) previousRef.holder;
                                // If a different holder was registered, its key is cleared before
                                // the reference is pointed at the new holder.
                                if (previousHolder != holder) {
                                    previousHolder.key = null;
                                    previousRef.holder = holder;
                                }
                                current = previous;
                                previous = null;
                            }
                        } else {
                            current = new LocationCallbackBinder(listenerRef);
                            client.listeners.put(key, current);
                        }
                        if (supportsCallback) {
                            BinderProxyBase proxy = (LocationServiceProxy) client.getService();
                            String id = key.toIdString();
                            // The receiver carries the old and new binders and the key id. It is
                            // sent with the request and a status callback under transaction code
                            // 88.
                            LocationReceiverRef receiver = new LocationReceiverRef(2, previous, current, null, id);
                            StatusCallback callback = new StatusCallback(null, source);
                            Parcel parcel = proxy.obtainParcel();
                            ParcelWriter.writeParcelable(parcel, receiver);
                            ParcelWriter.writeParcelable(parcel, locationRequest);
                            parcel.writeStrongBinder(callback);
                            proxy.transact(88, parcel);
                        } else {
                            BinderProxyBase proxy = (LocationServiceProxy) client.getService();
                            // The request is wrapped with all four booleans false and
                            // Long.MAX_VALUE as the last argument. It is then sent under code 59
                            // with a result callback bound to the current binder.
                            LocationRequestInternal request = new LocationRequestInternal(locationRequest, null, false, false, false, false, Long.MAX_VALUE);
                            UpdateResultCallback resultCallback = new UpdateResultCallback(source, current);
                            String id = key.toIdString();
                            LocationUpdateRequest update = new LocationUpdateRequest(1, request, null, current, null, resultCallback, id);
                            Parcel parcel = proxy.obtainParcel();
                            ParcelWriter.writeParcelable(parcel, update);
                            proxy.transact(59, parcel);
                        }
                    }
                    return;
                }
                default: {
                    CloudMessagingClient client = (CloudMessagingClient) this.target;
                    ResponseWaiter source = (ResponseWaiter) sourceArg;
                    BaseClient connection = (CloudMessagingConnection) clientArg;
                    MessagingCallback callback = new MessagingCallback(client, source);
                    Context context = client.context;
                    int versionCode = 0;
                    try {
                        PackageWrapper wrapper = PackageWrappers.get(context);
                        String packageName = context.getPackageName();
                        // Reads the app's own version code through the package manager. It is
                        // written into the payload before sending.
                        versionCode = wrapper.context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
                    } catch (PackageManager.NameNotFoundException e) {
                        // the version stays 0
                    }
                    MessagePayload message = (MessagePayload) this.payload;
                    message.appVersion = versionCode;
                    MessagingServiceProxy service = (MessagingServiceProxy) connection.getService();
                    // A first config is built from options -1, -1, 0, true with its flag cleared.
                    // A second config copies its options and flag but passes true to the
                    // constructor, and only the second one is sent.
                    RequestOptions options = new RequestOptions(-1, -1, 0, true);
                    Parcelable.Creator<MessagingConfig> creator = MessagingConfig.CREATOR;
                    MessagingConfig config = new MessagingConfig(options, false);
                    config.flag = false;
                    RequestOptions configOptions = config.options;
                    boolean flag = config.flag;
                    MessagingConfig finalConfig = new MessagingConfig(configOptions, true);
                    finalConfig.flag = flag;
                    // Parcel layout: interface token, callback binder, then each parcelable
                    // preceded by 1 to mark it as present.
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
                    int marker = ParcelHelper.MARKER;
                    data.writeStrongBinder(callback);
                    data.writeInt(1);
                    message.writeToParcel(data, 0);
                    data.writeInt(1);
                    finalConfig.writeToParcel(data, 0);
                    Parcel reply = Parcel.obtain();
                    try {
                        // Synchronous call with code 1. readException rethrows any exception the
                        // service wrote into the reply.
                        service.remote.transact(1, data, reply, 0);
                        reply.readException();
                    } finally {
                        // Both parcels are recycled even when the call or the reply check throws.
                        data.recycle();
                        reply.recycle();
                    }
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Checked failures, such as RemoteException, reach the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Once the task completes, successful or not, this mode-0 waiter is removed from the
     * registry's call map.
     */
    @Override
    public void onComplete(PendingTask task) {
        ((Map) ((CallRegistry) this.payload).calls).remove((ResponseWaiter) this.target);
    }

    @Override
    public Object then(PendingTask task) {
        RpcClient client = (RpcClient) this.target;
        Bundle request = (Bundle) this.payload;
        client.getClass();
        // A failed task, or a successful one whose result is null or lacks the key, is returned
        // unchanged.
        if (task.isSuccessful()) {
            Bundle result = (Bundle) task.getResult();
            // A result carrying "google.messenger" leads to a second request.
            if (result != null && result.containsKey("google.messenger")) {
                return client.sendRequest(request).continueWith(SimpleExecutor.SHARED, BundleContinuation.INSTANCE);
            }
        }
        return task;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
