// Stand-in for kotlinx-coroutines' UndispatchedCoroutine.
package unnamed;

public interface UndispatchedMarker {
    boolean clearContext();
}
