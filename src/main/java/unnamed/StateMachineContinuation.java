/*
 * Holds the state of a suspended call into StateMachine: the saved fields carry values across a
 * suspension point, and label tells runSuspend where to continue.
 */
package unnamed;

import java.util.List;

public final class StateMachineContinuation extends BaseContinuation {
    public int savedCount;
    public int savedOffset;
    public long savedLong;
    public boolean savedFlag;
    public StateMachine savedMachine;
    public List savedList;
    public StateItem savedItem;
    public AutoCloseable savedCloseable;
    public Object result;
    public int label;
    public int savedIndex;

    public final StateMachine target;

    public StateMachineContinuation(StateMachine flow, BaseContinuation baseContinuation) {
        super(baseContinuation);

        this.target = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;

        // Sets the top bit of label before runSuspend is entered again with this continuation,
        // which carries the saved state.
        label |= Integer.MIN_VALUE;

        return target.runSuspend(null, 0, 0L, null, false, this);
    }
}
