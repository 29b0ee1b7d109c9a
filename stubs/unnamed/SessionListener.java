// Stands in for Media3's BackgroundThreadStateHandler as the audio session id reaches it: the state and the handler
// of the thread that is told of it.
package unnamed;

public class SessionListener {
    public Object audioSessionId;
    public Object handler;
}
