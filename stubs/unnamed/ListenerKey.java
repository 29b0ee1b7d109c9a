// Stand-in for Play services' ListenerHolder.ListenerKey: the listener and its type.
package unnamed;

public final class ListenerKey {
    public final Object listener;
    public final String type;

    public ListenerKey(Object listener, String type) {
        this.listener = listener;
        this.type = type;
    }

    public String toIdString() {
        return type + "@" + System.identityHashCode(listener);
    }
}
