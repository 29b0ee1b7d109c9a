// Stand-in for Media3's TrackSelectionParameters.
package unnamed;

public final class TrackSelectionParameters {
}
