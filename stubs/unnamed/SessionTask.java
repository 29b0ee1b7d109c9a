// Stands in for Media3's posted Runnable that hands a state to its listener's thread, by kind; the listener's
// foreground side is not here.
package unnamed;

public final class SessionTask implements Runnable {
    public final SessionListener listener;
    public final Object state;
    public final int kind;

    public SessionTask(SessionListener listener, Object state, int kind) {
        this.listener = listener;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
