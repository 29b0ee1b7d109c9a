// Stand-in for Media3's ListenerSet, which sends each event to the player's listeners.
package unnamed;

public interface ListenerSet {
    void sendEvent(int eventFlag, ListenerEvent event);
}
