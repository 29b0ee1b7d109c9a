// Stand-in for the executor that schedules and cancels a ScheduledAction.
package unnamed;

public interface Executor2 {
    void schedule(ScheduledAction action);

    void cancel(ScheduledAction action);
}
