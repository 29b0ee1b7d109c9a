// Stand-in for Play services' LocationRequest: the update interval and priority asked for.
package com.google.android.gms.location;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequest implements Parcelable {
    public final long intervalMillis;
    public final int priority;

    public LocationRequest(long intervalMillis, int priority) {
        this.intervalMillis = intervalMillis;
        this.priority = priority;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes only the interval and then the priority as raw values, unlike Play services, whose
     * LocationRequest writes many more fields.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(intervalMillis);
        parcel.writeInt(priority);
    }
}
