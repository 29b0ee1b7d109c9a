// Stands in for Media3's listener told that an AudioTrack was released.
package unnamed;

public interface AudioTrackReleaseListener {
    void onAudioTrackReleased();
}
