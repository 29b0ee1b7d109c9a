// Stand-in for firebase-messaging's CommonNotificationBuilder: the builder and tag of a push.
package unnamed;

import com.google.firebase.messaging.FirebaseMessagingService;

public final class NotificationFactory {
    private NotificationFactory() {
    }

    public static KeyValuePair create(FirebaseMessagingService service, ParamsBundle params) {
        // Sets only channel, title, body; firebase-messaging also sets icon and intents.
        NotificationBuilder builder = new NotificationBuilder(service, params.getString("gcm.n.android_channel_id"));
        builder.contentTitle = params.getString("gcm.n.title");
        builder.contentText = params.getString("gcm.n.body");
        String tag = params.getString("gcm.n.tag");
        return new KeyValuePair(builder, tag != null ? tag : "FCM-Notification:" + android.os.SystemClock.uptimeMillis());
    }
}
