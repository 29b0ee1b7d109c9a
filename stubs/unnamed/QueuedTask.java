// Stand-in for kotlinx-coroutines' DispatchedTask.
package unnamed;

public abstract class QueuedTask implements Runnable {
    public int mode;
    public Runnable runnable;

    protected QueuedTask(int mode) {
        this.mode = mode;
    }

    public abstract CallerFrame getDelegate();

    public abstract Object takeState();

    public abstract Resumable asReusable();

    /**
     * Unlike kotlinx-coroutines, this stub runs no cancellation or exception check before
     * resuming.
     */
    @Override
    public void run() {
        ((Continuation) getDelegate()).resumeWith(takeState());
    }

    public final void handleFatal(Throwable exception) {
        throw new IllegalStateException("Fatal exception in coroutines machinery for " + this, exception);
    }
}
