// Stand-in for Play services' LocationReceiver: the previous and current listener binders and the listener id.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationReceiverRef implements Parcelable {
    public final int type;
    public final IBinder previous;
    public final IBinder current;
    public final Object pendingIntent;
    public final String listenerId;

    public LocationReceiverRef(int type, IBinder previous, IBinder current, Object pendingIntent, String listenerId) {
        this.type = type;
        this.previous = previous;
        this.current = current;
        this.pendingIntent = pendingIntent;
        this.listenerId = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The pending intent is never written, and fields go out bare, without the SafeParcelable
        // field headers Play services writes.
        parcel.writeInt(type);
        parcel.writeStrongBinder(previous);
        parcel.writeStrongBinder(current);
        parcel.writeString(listenerId);
    }
}
