// Stand-in for a library's scheduled work item, performed once when its time comes.
package unnamed;

public final class ScheduledWork {
    public final Runnable work;
    public boolean performed;

    public ScheduledWork(Runnable work) {
        this.work = work;
    }

    public static void perform(ScheduledWork scheduled) {
        if (!scheduled.performed) {
            scheduled.performed = true;
            scheduled.work.run();
        }
    }
}
