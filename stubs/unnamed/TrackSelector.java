// Stand-in for Media3's DefaultTrackSelector as the spatializer listener and the track-override call reach it.
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public abstract class TrackSelector {
    public static ValueOrdering FORMAT_ORDERING;

    public abstract DefaultTrackSelector.Parameters getParameters();

    public abstract void setParameters(DefaultTrackSelector.Parameters parameters);

    public abstract void invalidate();
}
