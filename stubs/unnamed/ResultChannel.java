// Stand-in for kotlinx-coroutines' CompletableDeferred.complete.
package unnamed;

public interface ResultChannel {
    boolean complete(Object value);
}
