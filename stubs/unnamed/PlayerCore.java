// Stand-in for the video_player plugin's player holder: the player, its track selector and whether it is released.
package unnamed;

public final class PlayerCore {
    public PlayerHandle player;
    public TrackSelector trackSelector;
    public boolean released;
}
