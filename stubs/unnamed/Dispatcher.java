// Stand-in under one renamed name for kotlinx-coroutines' CoroutineDispatcher and media3's analytics event dispatch.
package unnamed;

public interface Dispatcher {
    default boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    void dispatch(ExecutionContext context, Runnable block);

    Object listeners();

    void dispatch(Object eventTime, int eventFlag, EventSupplier event);
}
