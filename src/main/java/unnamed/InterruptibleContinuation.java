/*
 * Lets a cancellation interrupt the thread blocked in a call, and lets that thread end its wait
 * without a stray interrupt flag. cancel moves the state from running to interrupting, interrupts
 * the thread captured at construction, and then marks the state interrupted. clearInterrupt, run
 * by the blocked thread when it finishes, either marks the state finished and disposes the handle,
 * or waits out a pending interrupt and then clears the flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

// States: 0 = running, 1 = finished, 2 = interrupting, 3 = interrupted.
public final class InterruptibleContinuation extends CompletionHandlerNode {

    public static final AtomicIntegerFieldUpdater STATE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(InterruptibleContinuation.class, "_state$volatile");
    public Disposable disposable;
    private volatile int _state$volatile;
    /**
     * Captured when the object is built, so the object must be created on the thread that will
     * block.
     */
    public final Thread blockingThread = Thread.currentThread();

    public static void throwIllegalState(int state) {
        throw new IllegalStateException(("Illegal state " + state).toString());
    }

    @Override
    public final boolean isCancellable() {
        return true;
    }

    @Override
    public final void cancel(Throwable cause) {
        int state;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        do {
            atomicIntegerFieldUpdater = STATE_UPDATER;
            state = atomicIntegerFieldUpdater.get(this);
            if (state != 0) {
                if (state != 1 && state != 2 && state != 3) {
                    throwIllegalState(state);
                    throw null;
                }
                // A cancel after completion, or a second cancel, is ignored without error.
                return;
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, state, 2));
        this.blockingThread.interrupt();
        atomicIntegerFieldUpdater.set(this, 3);
    }

    public final void clearInterrupt() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = STATE_UPDATER;
            int state = atomicIntegerFieldUpdater.get(this);
            if (state != 0) {
                if (state != 2) {
                    if (state != 3) {
                        throwIllegalState(state);
                        throw null;
                    }
                    // Clears the flag that cancel set, so it does not carry over into later
                    // blocking calls on this thread.
                    Thread.interrupted();
                    return;
                }
                // an interrupt is being delivered; wait until it is done
                continue;
            }
            if (atomicIntegerFieldUpdater.compareAndSet(this, state, 1)) {
                Disposable handle = this.disposable;
                if (handle != null) {
                    handle.dispose();
                }
                return;
            }
        }
    }
}
