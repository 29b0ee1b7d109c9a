// Stand-in for androidx.activity's ActivityResult CREATOR (kind 1 of an R8-merged Parcelable.Creator).
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResultCreator implements Parcelable.Creator<ActivityResult> {
    public final int kind;

    public ActivityResultCreator(int kind) {
        this.kind = kind;
    }

    /** The Intent follows only when its presence flag is set. */
    @Override
    public ActivityResult createFromParcel(Parcel parcel) {
        int resultCode = parcel.readInt();
        Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
        return new ActivityResult(resultCode, data);
    }

    @Override
    public ActivityResult[] newArray(int size) {
        return new ActivityResult[size];
    }
}
