// Stands in for a library controller held by a holder.
package unnamed;

public interface PlaybackController {
}
