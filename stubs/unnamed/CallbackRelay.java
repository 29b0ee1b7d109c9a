// Stand-in for plugins' small callbacks, picked by kind: 17 is mobile_scanner's surface producer callback for a
// request; 0 is geolocator's answer to a position request on the method result it holds.
package unnamed;

import android.location.Location;

import io.flutter.view.TextureRegistry;

import java.util.HashMap;
import java.util.Map;

public final class CallbackRelay implements TextureRegistry.SurfaceProducer.Callback, PositionCallback {
    public final int kind;
    public final Object target;

    public CallbackRelay(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * No known position is answered with null.
     */
    @Override
    public void onPosition(Location location) {
        Map<String, Object> position = null;
        if (location != null) {
            position = new HashMap<>();
            position.put("latitude", location.getLatitude());
            position.put("longitude", location.getLongitude());
            position.put("timestamp", location.getTime());
            position.put("accuracy", (double) location.getAccuracy());
            position.put("altitude", location.getAltitude());
        }
        ((MethodResult) target).success(position);
    }

    @Override
    public void onError(LocationErrorCode errorCode) {
        ((MethodResult) target).error(errorCode.toString(), errorCode.description(), null);
    }
}
