// Stands in for media3's player wrapper reached from the audio session id change, and the listener that forwards
// renderer events to the player.
package unnamed;

public class PlayerWrapper implements Host {
    public Core core;
    public PlayerImpl player;

    public static final class Core {
        public EventQueue events;
    }
}
