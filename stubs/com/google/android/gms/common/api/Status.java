// Stand-in for Play services' Status: a status code and message, with an optional resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ParcelWriter;
import unnamed.SafeParcelableBase;

public final class Status extends SafeParcelableBase {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent resolution;
    public final Parcelable connectionResult;

    public Status(int statusCode, String statusMessage, PendingIntent resolution, Parcelable connectionResult) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.resolution = resolution;
        this.connectionResult = connectionResult;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeString(parcel, 2, statusMessage);
        ParcelWriter.writeParcelable(parcel, 3, resolution, flags);
        ParcelWriter.writeParcelable(parcel, 4, connectionResult, flags);
        ParcelWriter.finishObjectHeader(start, parcel);
    }
}
