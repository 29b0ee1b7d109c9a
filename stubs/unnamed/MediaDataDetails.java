// Stand-in for Media3's MediaLoadData.
package unnamed;

public final class MediaDataDetails {
}
