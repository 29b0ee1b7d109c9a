// Stand-in for kotlinx-coroutines' dispatch helpers.
package unnamed;

public final class DispatchSupport {
    public static final Object UNDEFINED = new Object();

    private DispatchSupport() {
    }

    public static void dispatch(Dispatcher dispatcher, ExecutionContext context, QueuedTask task) {
        dispatcher.dispatch(context, task);
    }
}
