// Stand-in for Media3's analytics listener events, picked by kind; kind 23 reports the player released.
package unnamed;

public final class EventAction {
    public final int kind;

    public EventAction(int kind) {
        this.kind = kind;
    }
}
