// Stands in for CameraX's Timebase.
package unnamed;

public enum TimeBase {
    UPTIME,
    REALTIME
}
