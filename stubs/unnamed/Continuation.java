// Stand-in for Kotlin's Continuation.
package unnamed;

public interface Continuation {
    ExecutionContext getContext();

    void resumeWith(Object result);
}
