// Stand-in for the holder of a scheduled action and its executor, and for firebase-messaging's GmsRpc.
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class ServiceHolder {
    public Object action;
    public Object executor;
    public HeartbeatSource heartbeatSource;
    public FirebaseMessaging messaging;
    public SubscriptionSource subscriptionSource;

    public ServiceHolder(HeartbeatSource heartbeatSource, FirebaseMessaging messaging, SubscriptionSource subscriptionSource) {
        this.heartbeatSource = heartbeatSource;
        this.messaging = messaging;
        this.subscriptionSource = subscriptionSource;
    }
}
