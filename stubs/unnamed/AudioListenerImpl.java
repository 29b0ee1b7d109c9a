// Stands in for media3's ExoPlayerImpl.ComponentListener: the player's own renderer listener.
package unnamed;

public abstract class AudioListenerImpl implements AudioListener {
    public final PlayerImpl player;

    public AudioListenerImpl(PlayerImpl player) {
        this.player = player;
    }
}
