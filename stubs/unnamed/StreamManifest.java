// Stands in for media3's DashManifest: its periods, liveness, publish time, location and UTC timing element.
package unnamed;

import android.net.Uri;

import java.util.List;

public final class StreamManifest {
    public final List<Period> periods;
    public final boolean dynamic;
    public final long publishTimeMs;
    public final Uri location;
    public final UtcTiming utcTiming;

    public StreamManifest(List<Period> periods, boolean dynamic, long publishTimeMs, Uri location, UtcTiming utcTiming) {
        this.periods = periods;
        this.dynamic = dynamic;
        this.publishTimeMs = publishTimeMs;
        this.location = location;
        this.utcTiming = utcTiming;
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }

    /** Stands in for media3's DASH Period: its start in the manifest's timeline. */
    public static final class Period {
        public final long startMs;

        public Period(long startMs) {
            this.startMs = startMs;
        }
    }
}
