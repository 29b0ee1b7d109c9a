/*
 * Runnable with two modes chosen by kind. Kind 0 cancels the holder's pending action on its
 * executor, if one exists. Any other kind schedules the holder's action, first creating it if
 * needed. Because the action is cached on the holder, a later kind-0 run cancels the same instance
 * that was scheduled.
 */
package unnamed;

public final class ScheduledActionRunnable implements Runnable {
    public final int kind;
    public final ServiceHolder holder;

    public ScheduledActionRunnable(ServiceHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ScheduledAction scheduledAction = (ScheduledAction) this.holder.action;
                if (scheduledAction != null) {
                    ((Executor2) this.holder.executor).cancel(scheduledAction);
                    return;
                }
                return;
            default:
                ServiceHolder serviceHolder = this.holder;
                // The action is created only once, as kind 2 bound to this holder, and is then
                // reused on every schedule.
                if (((ScheduledAction) serviceHolder.action) == null) {
                    serviceHolder.action = new ScheduledAction(2, serviceHolder);
                }
                ((Executor2) serviceHolder.executor).schedule((ScheduledAction) serviceHolder.action);
                return;
        }
    }
}
