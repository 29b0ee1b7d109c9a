// Stand-in for the adapter that registries hold around a wrapped value.
package unnamed;

public final class ListenerAdapter {
    public final Object value;

    public ListenerAdapter(Object value) {
        this.value = value;
    }
}
