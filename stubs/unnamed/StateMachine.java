// Stand-in for the owner of the suspend function runSuspend, whose continuation StateMachineContinuation is.
package unnamed;

public interface StateMachine {
    Object runSuspend(Object first, int count, long offset, Object item, boolean flag, BaseContinuation continuation);
}
