// Stand-in for Play services' reference to the holder of a location listener.
package unnamed;

public final class ListenerRef {
    public Object holder;

    public synchronized ListenerHolder getHolder() {
        return (ListenerHolder) holder;
    }
}
