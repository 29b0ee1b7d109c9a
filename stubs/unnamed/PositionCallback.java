// Stand-in for geolocator's PositionChangedCallback and ErrorCallback, one callback answering a position request.
package unnamed;

import android.location.Location;

public interface PositionCallback {
    void onPosition(Location location);

    void onError(LocationErrorCode errorCode);
}
