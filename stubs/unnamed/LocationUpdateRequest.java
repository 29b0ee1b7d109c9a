// Stand-in for Play services' LocationRequestUpdateData: the operation, request, listener binders and listener id.
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class LocationUpdateRequest implements Parcelable {
    public final int operation;
    public final LocationRequestInternal request;
    public final IBinder locationListener;
    public final IBinder locationCallback;
    public final Object pendingIntent;
    public final IBinder resultCallback;
    public final String listenerId;

    public LocationUpdateRequest(int operation, LocationRequestInternal request, IBinder locationListener,
            IBinder locationCallback, Object pendingIntent, IBinder resultCallback, String listenerId) {
        this.operation = operation;
        this.request = request;
        this.locationListener = locationListener;
        this.locationCallback = locationCallback;
        this.pendingIntent = pendingIntent;
        this.resultCallback = resultCallback;
        this.listenerId = listenerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The pending intent is never written, and fields go out bare, without the SafeParcelable
        // field headers Play services' parcelable carries.
        parcel.writeInt(operation);
        ParcelWriter.writeParcelable(parcel, request);
        parcel.writeStrongBinder(locationListener);
        parcel.writeStrongBinder(locationCallback);
        parcel.writeStrongBinder(resultCallback);
        parcel.writeString(listenerId);
    }
}
