// Stand-in for a library owner of queued tasks that run in order until a blocker is set.
package unnamed;

import java.util.ArrayList;

public final class TaskQueueOwner {
    public final ArrayList<QueuedTask> tasks = new ArrayList<>();
    public Object blocker;
}
