// Stand-in for a kind-merged holder of one value (kind 27: Media3 DASH's SingleSegmentIndex; kind 8: CameraX's ExtraCroppingQuirk).
package unnamed;

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk;

public final class DataSourceFallback implements IndexSource {
    public final int kind;
    public final Object value;

    /** Kind 8 holds the device's ExtraCroppingQuirk, or null when the device has none. */
    public DataSourceFallback(int kind) {
        this(kind, QuirkSource.current().get(ExtraCroppingQuirk.class));
    }

    public DataSourceFallback(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
