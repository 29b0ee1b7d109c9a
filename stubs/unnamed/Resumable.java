// Stand-in for kotlin.coroutines.Continuation.
package unnamed;

public interface Resumable {
    void resumeWith(Object result);
}
