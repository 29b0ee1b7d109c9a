// Stand-in for Play services' cloud messaging request: the message bundle and the sender's app version.
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessagePayload implements Parcelable {
    public final Bundle data;
    public int appVersion;

    public MessagePayload(Bundle data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(data);
        parcel.writeInt(appVersion);
    }
}
