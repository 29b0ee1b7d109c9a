/*
 * Acts as a supplier, a success continuation and a task continuation, each steered by a mode
 * number and a stored suffix string. As a supplier it throws a missing-value exception naming the
 * suffix. As a success continuation it enqueues a subscribe (mode 5) or unsubscribe operation for
 * the suffix on a topic queue, then flushes it. As a task continuation it either pairs a string
 * result with the suffix or, in mode 7, checks that the returned FID ends with the suffix.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class FidContinuation implements ValueSupplier, TaskSuccessContinuation, TaskContinuation {
    public final int mode;
    public final String suffix;

    /**
     * The task argument is not kept, and this constructor always sets mode 8.
     */
    public FidContinuation(MessagingTasks task, String suffix) {
        this.mode = 8;
        this.suffix = suffix;
    }

    public FidContinuation(String suffix, int mode) {
        this.mode = mode;
        this.suffix = suffix;
    }

    @Override
    public Object get() {
        // Every branch throws the same exception, so get never returns normally.
        switch (mode) {
            case 0:
                throw new MissingValueException(this.suffix);
            case 1:
                throw new MissingValueException(this.suffix);
            case 2:
                throw new MissingValueException(this.suffix);
            case 3:
                throw new MissingValueException(this.suffix);
            default:
                throw new MissingValueException(this.suffix);
        }
    }

    @Override
    public PendingTask then(Object obj) {
        TopicSubscriber queue = (TopicSubscriber) obj;
        switch (this.mode) {
            case 5:
                queue.getClass();
                // "S" marks a subscribe for the topic held in suffix. The queue is flushed right
                // after enqueueing, and the enqueued task is returned.
                SimpleTask subscribe = queue.enqueue(new TopicOperation("S", this.suffix));
                queue.flush();
                return subscribe;
            default:
                queue.getClass();
                SimpleTask unsubscribe = queue.enqueue(new TopicOperation("U", this.suffix));
                queue.flush();
                return unsubscribe;
        }
    }

    @Override
    public Object then(PendingTask task) {
        try {
            // For any mode but 7: a failed task becomes a failed task with the same exception, and
            // a success yields the pair (result, suffix).
            if (this.mode != 7) {
                if (!task.isSuccessful()) {
                    return TaskFactory.failed(MessagingTasks.exceptionOf(task));
                }
                String result = (String) task.getResult();
                return TaskFactory.completed(new Pair(result, this.suffix));
            }
            if (!task.isSuccessful()) {
                throw new ExecutionException(task.getException());
            }
            String fid = (String) task.getResult();
            // For example, FID "abc123" with suffix "123" returns "123". A null or empty FID, or
            // one with a different ending, throws.
            if (!TextUtils.isEmpty(fid) && fid.endsWith(this.suffix)) {
                return this.suffix;
            }
            throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
        } catch (Throwable thrown) {
            // Checked exceptions raised above reach the caller without being wrapped or declared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
