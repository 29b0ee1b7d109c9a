// Stand-in for firebase-messaging's task helpers.
package unnamed;

public final class MessagingTasks {
    private MessagingTasks() {
    }

    public static Exception exceptionOf(PendingTask task) {
        return task.getException();
    }
}
