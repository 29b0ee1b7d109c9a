// Stand-in for the Media3 audio-track owner whose offload callbacks reach the player.
package unnamed;

public final class AudioTrackController {
    public final PlayerImpl player;

    public AudioTrackController(PlayerImpl player) {
        this.player = player;
    }
}
