// Stand-in for kotlinx-coroutines' CoroutineStackFrame.
package unnamed;

public interface CallerFrame {
}
