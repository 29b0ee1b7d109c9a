/*
 * Builds a TopicSubscriber on demand, sharing one AppIdStore across calls for as long as something
 * keeps the store reachable. call takes the store from a weak reference under the AppIdStore class
 * lock. If there is none, it creates one backed by private SharedPreferences and a queue running
 * on the given executor. It then bundles the heartbeat source, the messaging instance and the
 * subscription source into a ServiceHolder for the subscriber.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final AppSettings settings;
    public final HeartbeatSource heartbeatInfo;
    public final FirebaseMessaging messaging;
    public final SubscriptionSource subscriptionStore;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor, AppSettings appSettings, HeartbeatSource heartbeatSource, FirebaseMessaging firebaseMessaging, SubscriptionSource subscriptionSource) {
        this.context = context;
        this.executor = scheduledThreadPoolExecutor;
        this.settings = appSettings;
        this.heartbeatInfo = heartbeatSource;
        this.messaging = firebaseMessaging;
        this.subscriptionStore = subscriptionSource;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = this.executor;
        AppSettings appSettings = this.settings;
        HeartbeatSource heartbeatSource = this.heartbeatInfo;
        FirebaseMessaging firebaseMessaging = this.messaging;
        SubscriptionSource subscriptionSource = this.subscriptionStore;
        AppIdStore store;
        // The class lock makes check-then-create atomic, so concurrent calls get the same store
        // rather than two stores over the same preferences file.
        synchronized (AppIdStore.class) {
            Reference weakReference = AppIdStore.instanceRef;
            store = null;
            // The weak reference lets the store be collected once no subscriber holds it, and the
            // next call then builds a new store over the same preferences.
            if (weakReference != null) {
                store = (AppIdStore) weakReference.get();
            }
            if (store == null) {
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
                store = new AppIdStore();
                // The queue is set before instanceRef publishes the store, so no later caller
                // receives a store without a queue.
                synchronized (store) {
                    store.queue = PreferenceQueue.create(sharedPreferences, scheduledThreadPoolExecutor);
                }
                AppIdStore.instanceRef = new WeakReference(store);
            }
        }
        return new TopicSubscriber(appSettings, store, new ServiceHolder(heartbeatSource, firebaseMessaging, subscriptionSource), context, scheduledThreadPoolExecutor);
    }
}
