// Stand-in for Media3's ExoPlayer interface.
package unnamed;

public interface PlayerHandle {
}
