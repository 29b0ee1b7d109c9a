// Stand-in for a registry that callback adapters are added to.
package unnamed;

public interface CallbackRegistry {
    void add(ListenerAdapter adapter);
}
