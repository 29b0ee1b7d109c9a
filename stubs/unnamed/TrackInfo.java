// Stand-in for Media3's VideoSize.
package unnamed;

public final class TrackInfo {
}
