// Stand-in for Media3's DefaultTrackSelector.Parameters.Builder as the track-override call uses it.
package unnamed;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class TrackSelectionBuilder {
    public final DefaultTrackSelector.Parameters.Builder builder;
    public boolean allowMultipleOverrides = true;

    public TrackSelectionBuilder(DefaultTrackSelector.Parameters parameters) {
        this.builder = parameters.buildUpon();
    }

    public void setAllowMultipleOverrides(boolean allow) {
        this.allowMultipleOverrides = allow;
    }

    /** Without multiple overrides, the override replaces any other of its track type. */
    public void setOverride(TrackIndexSelection selection) {
        TrackSelectionOverride override = new TrackSelectionOverride(selection.timeline.group, selection.trackIndices);
        if (allowMultipleOverrides) {
            builder.addOverride(override);
        } else {
            builder.setOverrideForType(override);
        }
    }

    public DefaultTrackSelector.Parameters build() {
        return builder.build();
    }
}
