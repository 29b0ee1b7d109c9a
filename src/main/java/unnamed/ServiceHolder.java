package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;

import com.google.firebase.messaging.FirebaseMessaging;
import com.raldaro.frontend.MainActivity;

/**
 * One name for several holders. Kind 11 is MainActivity's install referrer listener: it takes the
 * first setup result only; after a connection (0) it reads the referrer, whose referral link goes to the
 * activity as a link that opened it; it ends the lookup for good after a connection or when the Play Store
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
        // Only the first setup result counts. Later calls return at once, so the connection is
        // ended a single time.
        if (finished) {
            return;
        }
        finished = true;
        // Only a connection (0) reads the referrer.
        if (responseCode == 0) {
            captureInstallReferrer();
        }
        // Only codes 0 and 2 mark the lookup done for good. Any other code leaves the flag unset.
        if (responseCode == 0 || responseCode == 2) {
            // apply() writes in the background. The flag is set even when reading the referrer
            // failed with code 0.
            prefs.edit().putBoolean("play_referrer_done", true).apply();
        }
        // The connection is ended after every first result, success or not.
        client.endConnection();
    }

    // A referral link in the referrer takes the same path as one that opened the app.
    private void captureInstallReferrer() {
        try {
            String referrer = client.getInstallReferrer();
            if (referrer != null) {
                // The referrer is URL-decoded before parsing, so an encoded link reaches the
                // activity as a view intent.
                activity.captureReferralFromIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(Uri.decode(referrer))));
            }
        } catch (RemoteException e) {
            // A failed read is only logged. It does not stop the lookup being marked done.
            ReferrerLog.warn("Install referrer could not be read.");
        }
    }

    /** A failed task is answered as an error on the channel result. */
    public void fail(Exception error) {
        ((MethodResult) result).error(error.getClass().getSimpleName(), error.getMessage(), null);
    }

    /** GmsRpc's topic request ("S" or "U"): the messaging server isn't rebuilt here, so it answers each as done. */
    public TaskResult topicRequest(String operation, String topic) {
        // The result is already complete, so callers continue at once.
        return TaskUtils.forResult(null);
    }
}
