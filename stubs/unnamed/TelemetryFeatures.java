// Stand-in for the features Play services' telemetry client requires; this stand-in requires none.
package unnamed;

public final class TelemetryFeatures {
    public static final Feature[] features = new Feature[0];

    private TelemetryFeatures() {
    }
}
