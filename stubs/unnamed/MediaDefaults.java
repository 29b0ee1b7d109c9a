// Stand-in for Media3's MediaItem.EMPTY.
package unnamed;

public final class MediaDefaults {
    public static final MediaEntry EMPTY_ITEM = new MediaEntry();

    private MediaDefaults() {
    }
}
