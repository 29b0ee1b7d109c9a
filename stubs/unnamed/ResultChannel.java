// Stand-in for kotlinx-coroutines' CompletableDeferred: completed once with a value.
package unnamed;

public interface ResultChannel {
    boolean complete(Object value);
}
