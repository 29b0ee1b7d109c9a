// Stand-in under one renamed name for kotlinx-coroutines' CoroutineDispatcher, media3's analytics event dispatch and a
// library's deferred request dispatch.
package unnamed;

public interface Dispatcher {
    default boolean isDispatchNeeded(ExecutionContext context) {
        return true;
    }

    void dispatch(ExecutionContext context, Runnable block);

    Object listeners();

    void dispatch(Object eventTime, int eventFlag, EventSupplier event);

    void dispatch(Request request, long timeUs, int offset, int length);
}
