// Stands in for JobIntentService's job-scheduler work queue.
package unnamed;

public interface WorkQueue {
    MessageItem dequeue();
}
