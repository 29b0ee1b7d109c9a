// Stand-in for Media3's PlaybackException.
package unnamed;

public class PlaybackException extends Exception {
}
