// Stand-in for the owner of the suspend function yield, whose continuation SuspendContinuation2 is.
package unnamed;

public interface SuspendSession {
    Object yield(Object value, BaseContinuation continuation);
}
