// Stand-in for the Media3 ListenerSet event a player callback sends, by kind.
package unnamed;

public class ListenerEvent {
    public final int kind;

    public ListenerEvent(int kind) {
        this.kind = kind;
    }
}
