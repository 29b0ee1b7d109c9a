// Stand-in for Play services location's LocationSettingsStates.
package unnamed;

import android.os.Parcelable;

public interface ResponsePayload extends Parcelable {
}
