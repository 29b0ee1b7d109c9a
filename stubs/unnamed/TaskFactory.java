// Stand-in for Play services' Tasks.forResult and Tasks.forException.
package unnamed;

public final class TaskFactory {
    private TaskFactory() {
    }

    public static PendingTask completed(Object result) {
        return new SimpleTask(true, result, null);
    }

    public static PendingTask failed(Exception exception) {
        return new SimpleTask(true, null, exception);
    }
}
