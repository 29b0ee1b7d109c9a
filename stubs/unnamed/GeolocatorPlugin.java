// Stand-in for geolocator_android's plugin: its method channel answers the location-service check and the last
// known position. The Play services settings and fused-location calls it makes hand on to Android's LocationManager.
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

public final class GeolocatorPlugin implements FlutterPlugin, CallHandler {
    private Context context;
    private LocationManager locationManager;
    private MethodChannelSetup channel;

    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        context = binding.applicationContext;
        locationManager = context.getSystemService(LocationManager.class);
        channel = new MethodChannelSetup(binding.binaryMessenger, "flutter.baseflow.com/geolocator_android");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        switch (call.method) {
            case "isLocationServiceEnabled":
                new CallbackHandler(2, new CallbackRelay(0, result)).onComplete(checkLocationSettings());
                return;
            case "getLastKnownPosition": {
                CallbackRelay relay = new CallbackRelay(0, result);
                // A missing location permission is answered before a position is asked for.
                if (!hasPermission()) {
                    relay.onError(LocationErrorCode.permissionDenied);
                    return;
                }
                CallbackHandler listener = new CallbackHandler(4, relay);
                PendingTask task = lastLocation();
                if (task.isSuccessful()) {
                    listener.accept(task.getResult());
                } else {
                    listener.onFailure(task.getException());
                }
                return;
            }
            // Any other method name, such as checkPermission, requestPermission or
            // getCurrentPosition, gets notImplemented here, unlike geolocator_android, which
            // serves those calls.
            default:
                result.notImplemented();
        }
    }

    // SettingsClient.checkLocationSettings: which of GPS and network are switched on.
    private PendingTask checkLocationSettings() {
        if (locationManager == null) {
            return TaskFactory.failed(new IllegalStateException("No location service"));
        }
        return TaskFactory.completed(new LocationSettingsReply(new LocationStates(
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER),
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))));
    }

    // FusedLocationProviderClient.getLastLocation: the newest fix of the enabled providers; without location
    // permission the task fails.
    private PendingTask lastLocation() {
        if (!hasPermission()) {
            return TaskFactory.failed(new SecurityException("Client must have location permission"));
        }
        Location newest = null;
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        return TaskFactory.completed(newest);
    }

    private boolean hasPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED;
    }
}
