// Stands in for Media3's ExoPlaybackException.
package unnamed;

public class PlaybackFailure extends PlaybackException {
}
