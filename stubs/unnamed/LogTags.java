// Stand-in for Media3's log tags, read for their class initialisation before the player is reached.
package unnamed;

public final class LogTags {
    public static final String TAG = "ExoPlayerImpl";
    public static final String PREFIX = "Media3";

    private LogTags() {
    }
}
