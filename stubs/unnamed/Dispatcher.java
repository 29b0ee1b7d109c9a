// Stand-in for kotlinx-coroutines' CoroutineDispatcher.
package unnamed;

public abstract class Dispatcher {
    public boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    public abstract void dispatch(ExecutionContext context, Runnable block);
}
