// Stand-in for a Firebase worker that runs its tasks in order.
package unnamed;

public class WorkerQueue {
}
