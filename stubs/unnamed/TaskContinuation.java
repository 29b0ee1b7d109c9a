// Stand-in for Play services' Continuation, run when a task completes.
package unnamed;

public interface TaskContinuation {
    Object then(PendingTask task) throws Exception;
}
