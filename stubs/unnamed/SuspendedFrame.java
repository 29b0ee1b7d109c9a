// Stand-in for Kotlin's CoroutineStackFrame of a caller.
package unnamed;

public interface SuspendedFrame {
}
