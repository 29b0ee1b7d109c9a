// Stand-in for the action a ServiceHolder schedules, created once per holder, and for a task a plugin worker
// schedules.
package unnamed;

public final class ScheduledAction {
    public final int kind;
    public final ServiceHolder holder;
    public final TaskScheduler scheduler;
    public final ValueCallback action;

    public ScheduledAction(int kind, ServiceHolder holder) {
        this.kind = kind;
        this.holder = holder;
        this.scheduler = null;
        this.action = null;
    }

    /** Kind 8 is an action a plugin worker schedules on its scheduler. */
    public ScheduledAction(int kind, TaskScheduler scheduler, ValueCallback action) {
        this.kind = kind;
        this.holder = null;
        this.scheduler = scheduler;
        this.action = action;
    }
}
