// Stands in for media3's player wrapper reached from the audio session id change.
package unnamed;

public class PlayerWrapper {
    public Core core;

    public static final class Core {
        public EventQueue events;
    }
}
