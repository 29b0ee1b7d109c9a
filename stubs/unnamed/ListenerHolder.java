// Stand-in for Play services' ListenerHolder: the key a listener is registered under.
package unnamed;

public final class ListenerHolder {
    public ListenerKey key;
}
