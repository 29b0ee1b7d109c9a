/*
 * Pairs a continuation with the dispatcher that should resume it. resumeWith either hands this
 * object to the dispatcher, queues it on the calling thread's event loop, or resumes the
 * continuation directly on the calling thread. A result waiting for a dispatched run is kept in
 * state, which takeState hands out once and then resets to UNDEFINED. The continuation's
 * thread-context elements are counted once in the constructor and installed around each direct
 * resume.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DispatchedContinuation extends QueuedTask implements CallerFrame, Resumable {
    /**
     * Accessed through UPDATER, which the static block creates by this field's name, so renaming
     * the field breaks that lookup.
     */
    private volatile Object _reusableCancellableContinuation$volatile;
    public final BaseContinuation continuation;
    public final Dispatcher dispatcher;
    /**
     * Result waiting for a dispatched run; UNDEFINED when none is pending.
     */
    public Object state;
    public final Object threadContext;
    public static final AtomicReferenceFieldUpdater UPDATER;
    @Override
    public final Resumable asReusable() {
        return this;
    }
    @Override
    public final CallerFrame getDelegate() {
        return this.continuation;
    }
    @Override
    public final ExecutionContext getContext() {
        return this.continuation.getContext();
    }
    @Override
    public final Object takeState() {
        final Object state = this.state;
        this.state = DispatchSupport.UNDEFINED;
        return state;
    }
    @Override
    public final void resumeWith(Object result) {
        BaseContinuation cont;
        ExecutionContext ctx;
        Object newState;
        // A failed result is wrapped in CompletedFailure for storage; a success is stored as it
        // is.
        Throwable exception = ResultUtil.exceptionOrNull(result);
        if (null == exception) {
            newState = result;
        } else {
            newState = new CompletedFailure(false, exception);
        }

        final Dispatcher dispatcher = this.dispatcher;
        cont = continuation;
        ctx = cont.getContext();
        boolean canDispatch;
        // A throw from isDispatchNeeded is wrapped in DispatchFailure together with the dispatcher
        // and the context.
        try {
            canDispatch = dispatcher.isDispatchNeeded(ctx);
        } catch (Throwable e) {
            throw new DispatchFailure(e, dispatcher, ctx);
        }
        if (canDispatch) {
            // State and mode 0 are set before dispatch, so the queued run finds the result already
            // in place.
            state = newState;
            mode = 0;
            DispatchSupport.dispatch(dispatcher, cont.getContext(), this);
        } else {
            LocalEventLoop eventLoop = EventLoopHolder.current();
            // An active unconfined loop queues the continuation instead of resuming it in place.
            if (eventLoop.useCount >= 4294967296L) {
                state = newState;
                mode = 0;
                TaskQueue existing = eventLoop.unconfinedQueue;
                TaskQueue queue;
                if (existing == null ) {
                    queue = new TaskQueue();
                    eventLoop.unconfinedQueue = queue;
                } else {
                    queue = existing;
                }
                queue.addLast(this);
                return;
            }
            // The loop is marked in use with increment(true) and released with decrement(true)
            // exactly once on every exit path, including when handleFatal throws.
            eventLoop.increment(true);
            try {
                ExecutionContext context = cont.getContext();
                Object oldState = ThreadContextUtil.updateContext(context, threadContext);
                try {
                    // The raw result, not the wrapped newState, goes to the continuation, with its
                    // thread context installed and then restored in finally.
                    cont.resumeWith(result);
                } finally {
                    ThreadContextUtil.restoreContext(context, oldState);
                }
                // Runs tasks queued on this loop until processNext reports none left.
                while (eventLoop.processNext()) {}
            }
            catch (Throwable fatal) {
                try {
                    handleFatal(fatal);
                } catch (Throwable e) {
                    eventLoop.decrement(true);
                    throw e;
                }
            }
            eventLoop.decrement(true);
        }
    }
    @Override
    public final String toString() {
        return "DispatchedContinuation[" + this.dispatcher + ", " + DebugNames.describe(this.continuation) + ']';
    }
    static {
        UPDATER = AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "_reusableCancellableContinuation$volatile");
    }
    /**
     * Starts in mode -1 with no pending state.
     */
    public DispatchedContinuation(Dispatcher dispatcher, BaseContinuation continuation) {
        super(-1);
        this.dispatcher = dispatcher;
        this.continuation = continuation;
        this.state = DispatchSupport.UNDEFINED;
        this.threadContext = ThreadContextUtil.countElements(continuation.getContext());
    }
}
