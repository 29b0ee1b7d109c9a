// Stand-in for kotlinx-coroutines' JobSupport state markers and unboxing.
package unnamed;

public final class StateMarker {
    public static final Object SENTINEL = new Object();

    public static Object diff(Object state) {
        return state;
    }
}
