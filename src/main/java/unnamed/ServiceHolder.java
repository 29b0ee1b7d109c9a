package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;
import com.raldaro.frontend.MainActivity;

/**
 * One name for several holders. Kind 11 is MainActivity's install referrer listener: it takes the
 * first setup result only, ends the lookup for good after a connection (0) or when the Play Store
 * cannot serve it (2), and closes the connection. The libraries' holders keep a worker, the
 * handlers and executor it posts to, a scheduled action, or firebase-messaging's GmsRpc sources, or a channel
 * result that a task answers; image_picker's pending call keeps its image options in first and its result.
 */
public class ServiceHolder {
    public int kind;
    public ReferrerClient client;
    public SharedPreferences prefs;
    public MainActivity activity;
    public boolean finished;
    public Object worker;
    public Object mainHandler;
    public Object handler;
    public Object executor;
    public Object action;
    public HeartbeatSource heartbeatSource;
    public FirebaseMessaging messaging;
    public SubscriptionSource subscriptionSource;
    public Object result;
    public Object first;

    public ServiceHolder() {
    }

    public ServiceHolder(HeartbeatSource heartbeatSource, FirebaseMessaging messaging,
            SubscriptionSource subscriptionSource) {
        this.heartbeatSource = heartbeatSource;
        this.messaging = messaging;
        this.subscriptionSource = subscriptionSource;
    }

    public ServiceHolder(int kind, ReferrerClient client, SharedPreferences prefs, MainActivity activity,
            boolean finished) {
        this.kind = kind;
        this.client = client;
        this.prefs = prefs;
        this.activity = activity;
        this.finished = finished;
    }

    public void reportResult(int responseCode) {
        if (finished) {
            return;
        }
        finished = true;
        if (responseCode == 0 || responseCode == 2) {
            prefs.edit().putBoolean("play_referrer_done", true).apply();
        }
        client.endConnection();
    }

    /** A failed task is answered as an error on the channel result. */
    public void fail(Exception error) {
        ((MethodResult) result).error(error.getClass().getSimpleName(), error.getMessage(), null);
    }

    /** GmsRpc's topic request ("S" or "U"): the messaging server isn't rebuilt here, so it answers each as done. */
    public TaskResult topicRequest(String operation, String topic) {
        return TaskUtils.forResult(null);
    }
}
