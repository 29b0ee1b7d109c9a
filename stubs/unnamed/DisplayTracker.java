// Stands in for CameraX's per-device provider entry.
package unnamed;

public final class DisplayTracker {
}
