/*
 * Forwards both availability and enablement changes to the track selector's invalidate, ignoring
 * the spatializer and the new flag value.
 */
package unnamed;

import android.media.Spatializer;

public final class SpatializerStateListener implements Spatializer.OnSpatializerStateChangedListener {
    public final TrackSelector trackSelector;

    public SpatializerStateListener(TrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    public final void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
        this.trackSelector.invalidate();
    }

    public final void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
        this.trackSelector.invalidate();
    }
}
