// Stand-in for Play services' merged Parcelable.Creator of its parcels; nothing here reads them back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        throw new UnsupportedOperationException("Play services parcel " + kind + " is not read back here");
    }

    @Override
    public T[] newArray(int size) {
        throw new UnsupportedOperationException("Play services parcel " + kind + " is not read back here");
    }
}
