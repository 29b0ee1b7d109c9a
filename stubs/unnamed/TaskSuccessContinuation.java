// Stand-in for Play services' SuccessContinuation, run with a task's result.
package unnamed;

public interface TaskSuccessContinuation {
    PendingTask then(Object result) throws Exception;
}
