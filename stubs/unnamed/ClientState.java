// Stands in for media3 RTSP's client, whose session holds the tracks by URI.
package unnamed;

import java.util.Map;

public class ClientState {
    public Tracks session;

    public static class Tracks {
        public Map tracks;
    }
}
