// Stand-in for Play services' LocationRequestInternal: a request with its client flags and expiry.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestInternal implements Parcelable {
    public final LocationRequest request;
    public final Object clients;
    public final boolean hideFromAppOps;
    public final boolean forceCoarseLocation;
    public final boolean exemptFromBackgroundThrottle;
    public final boolean locationSettingsIgnored;
    public final long maxWaitTime;

    public LocationRequestInternal(LocationRequest request, Object clients, boolean hideFromAppOps,
            boolean forceCoarseLocation, boolean exemptFromBackgroundThrottle, boolean locationSettingsIgnored,
            long maxWaitTime) {
        this.request = request;
        this.clients = clients;
        this.hideFromAppOps = hideFromAppOps;
        this.forceCoarseLocation = forceCoarseLocation;
        this.exemptFromBackgroundThrottle = exemptFromBackgroundThrottle;
        this.locationSettingsIgnored = locationSettingsIgnored;
        this.maxWaitTime = maxWaitTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The clients field is not written, and the flags go as one boolean array with no
        // SafeParcelable field headers, unlike Play services' own layout.
        ParcelWriter.writeParcelable(parcel, request);
        parcel.writeBooleanArray(new boolean[] {hideFromAppOps, forceCoarseLocation, exemptFromBackgroundThrottle,
                locationSettingsIgnored});
        parcel.writeLong(maxWaitTime);
    }
}
