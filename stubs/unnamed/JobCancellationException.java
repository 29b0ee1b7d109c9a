// Stand-in for kotlinx-coroutines' JobCancellationException: the job that was cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public class JobCancellationException extends CancellationException {
    public final Object job;

    public JobCancellationException(String message, Object job) {
        super(message);
        this.job = job;
    }
}
