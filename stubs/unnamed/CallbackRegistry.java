// Stand-in for a renamed Kotlin function type: a completion handler applied to a value; adding a callback adapter to
// it applies it to the adapter.
package unnamed;

public interface CallbackRegistry {
    Object apply(Object value);

    default void add(ListenerAdapter adapter) {
        apply(adapter);
    }
}
