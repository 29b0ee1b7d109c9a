// Stand-in for the action a ServiceHolder schedules, created once per holder.
package unnamed;

public final class ScheduledAction {
    public final int kind;
    public final ServiceHolder holder;

    public ScheduledAction(int kind, ServiceHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
