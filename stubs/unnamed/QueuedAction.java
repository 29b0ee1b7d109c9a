// Stand-in for an action the record plugin queues on its worker.
package unnamed;

public interface QueuedAction extends AsyncAction {
}
