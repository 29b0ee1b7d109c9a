/*
 * Parcelable bundle of five registration strings, an int flags field and a version string.
 * writeToParcel writes them as numbered fields 1 to 7 inside an object header, and CREATOR is the
 * shared Parcelable factory.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class TokenParcel extends SafeParcelableBase {
    public static final Parcelable.Creator<TokenParcel> CREATOR = new ParcelCreator(24);

    public final String appId;

    public final String senderId;

    public final String scope;

    public final String subtype;

    public final String token;

    public final String version;

    public int flags;

    public TokenParcel(String appId, String senderId, String scope, String subtype, String token) {
        this.appId = appId;
        this.senderId = senderId;
        this.scope = scope;
        this.subtype = subtype;
        this.token = token;
        // The five-argument form fixes the version to a built-in constant and leaves flags at 0.
        this.version = "fcm-25.1.3";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned position goes to finishObjectHeader, which closes the object after all
        // fields.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.appId);
        ParcelWriter.writeString(parcel, 2, this.senderId);
        ParcelWriter.writeString(parcel, 3, this.scope);
        ParcelWriter.writeString(parcel, 4, this.subtype);
        ParcelWriter.writeString(parcel, 5, this.token);
        int storedFlags = this.flags;
        // The int is written without a helper call: field 6 gets a header with length 4, the int's
        // byte size, followed by the raw value.
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(storedFlags);
        ParcelWriter.writeString(parcel, 7, this.version);
        ParcelWriter.finishObjectHeader(beginObjectHeader, parcel);
    }

    /**
     * The full form sets every field as given, including flags and version.
     */
    public TokenParcel(String appId, String senderId, String scope, String subtype, String token, int flags, String version) {
        this.appId = appId;
        this.senderId = senderId;
        this.scope = scope;
        this.subtype = subtype;
        this.token = token;
        this.flags = flags;
        this.version = version;
    }
}
