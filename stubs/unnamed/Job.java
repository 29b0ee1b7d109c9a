// Stand-in for a kotlinx-coroutines Job: active until its block completes or it is cancelled.
package unnamed;

import java.util.concurrent.CancellationException;

public final class Job implements Resumable {
    private volatile boolean active = true;

    public boolean isActive() {
        return active;
    }

    // As in coroutines, cancelling does not stop blocking code; the block checks its own flags.
    public void cancel(CancellationException cause) {
        // The cause is dropped here, unlike in kotlinx-coroutines.
        active = false;
    }

    @Override
    public ExecutionContext getContext() {
        return null;
    }

    @Override
    public void resumeWith(Object result) {
        active = false;
    }
}
