// Stand-in for geolocator's ErrorCodes: the code sent to Dart and its description.
package unnamed;

/**
 * Only three of geolocator's error codes appear here; its ErrorCodes also has others such as
 * permissionRequestInProgress.
 */
public enum LocationErrorCode {
    permissionDenied("PERMISSION_DENIED", "User denied permissions to access the device's location."),
    locationServicesDisabled("LOCATION_SERVICES_DISABLED", "Location services are disabled."),
    errorWhileAcquiringPosition("ERROR_WHILE_ACQUIRING_POSITION", "The device's position could not be acquired.");

    private final String code;
    private final String description;

    LocationErrorCode(String code, String description) {
        this.code = code;
        this.description = description;
    }

    public String description() {
        return description;
    }

    @Override
    public String toString() {
        return code;
    }
}
