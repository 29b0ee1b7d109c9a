/*
 * Immutable parcelable that pairs a Status with a response payload. writeToParcel writes them as
 * fields 1 and 2 inside an object header, which is closed using the start position returned when
 * it was opened.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusResponse extends SafeParcelableBase {
    public static final Parcelable.Creator<StatusResponse> CREATOR = new ParcelCreator(18);
    public final Status status;
    public final ResponsePayload payload;

    public StatusResponse(Status status, ResponsePayload payload) {
        this.status = status;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.status, flags);
        ParcelWriter.writeParcelable(parcel, 2, this.payload, flags);
        ParcelWriter.finishObjectHeader(headerStart, parcel);
    }
}
