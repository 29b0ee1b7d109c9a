// Stand-in for a coroutine scheduler as a plugin worker schedules its tasks on it; tasks wait in order.
package unnamed;

import java.util.ArrayDeque;

public class TaskScheduler {
    public final SchedulerContext context = new SchedulerContext();
    public final ArrayDeque<ScheduledAction> queue = new ArrayDeque<>();

    public void schedule(ScheduledAction action, boolean tailDispatch) {
        queue.addLast(action);
    }

    /** What a scheduling attempt holds while it runs; released when scheduling fails. */
    public static final class SchedulerContext {
        public final GuardedState guard = new GuardedState();
    }
}
