// Stands in for media3 RTSP's server response handler reaching the client's session tracks.
package unnamed;

public class ServerSession {
    public Link owner;

    public static class Link {
        public Object client;
    }
}
