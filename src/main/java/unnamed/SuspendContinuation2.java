/*
 * Holds the state of a suspended call to SuspendSession.yield: the saved fields keep values across
 * suspension, and label records where to continue.
 */
package unnamed;

public final class SuspendContinuation2 extends BaseContinuation {

    public Object savedFirst, savedSecond;
    public SuspendState savedState;
    public Object result;
    public int label;
    public SuspendSession savedSession;

    public final SuspendSession session;

    public SuspendContinuation2(SuspendSession session, BaseContinuation baseContinuation) {
        super(baseContinuation);

        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;

        // Sets the top bit of label before yield is called again with this continuation.
        label |= Integer.MIN_VALUE;

        return session.yield(null, this);
    }
}
