// Stand-in for firebase-messaging's RemoteMessage: the message's bundle, read under FCM's keys.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class ParcelableMessage implements Parcelable {
    public static final Parcelable.Creator<ParcelableMessage> CREATOR = new Parcelable.Creator<ParcelableMessage>() {
        @Override
        public ParcelableMessage createFromParcel(Parcel parcel) {
            return new ParcelableMessage(parcel.readBundle(ParcelableMessage.class.getClassLoader()));
        }

        @Override
        public ParcelableMessage[] newArray(int size) {
            return new ParcelableMessage[size];
        }
    };

    public final Bundle bundle;

    public ParcelableMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    /** Only a message the server marked as a notification ("gcm.n.e" is "1") has one: its title and body, when set. */
    public Map<String, Object> getNotification() {
        if (!"1".equals(bundle.getString("gcm.n.e"))) {
            return null;
        }
        // A map of title and body, where RemoteMessage gives a Notification object.
        Map<String, Object> notification = new HashMap<>();
        MessageMaps.putIfSet(notification, "title", bundle.getString("gcm.n.title"));
        MessageMaps.putIfSet(notification, "body", bundle.getString("gcm.n.body"));
        return notification;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes the bundle bare, with no SafeParcel header as RemoteMessage has.
        parcel.writeBundle(bundle);
    }
}
