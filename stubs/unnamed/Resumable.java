// Stand-in for Kotlin's Continuation under its renamed name in the coroutine internals.
package unnamed;

public interface Resumable extends Continuation {
}
