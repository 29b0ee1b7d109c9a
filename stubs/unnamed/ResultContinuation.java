// Stands in for firebase-messaging's continuation that maps a bound send to its result code.
package unnamed;

public final class ResultContinuation {
    public final int kind;

    public ResultContinuation(int kind) {
        this.kind = kind;
    }

    public Object then(TaskResult task) {
        return task.getResult();
    }
}
