/*
 * Continuation that keeps the locals of a suspending StateStore process call across suspension,
 * including the iterator, map, key set, current key and counters.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class SuspendContinuation extends BaseContinuation {

    public ValueKey current;
    public Iterator iterator;
    public Map map;
    public Object result;
    public Set keys;

    public int index;
    public int label;

    public final StateStore owner;

    public SuspendContinuation(StateStore store, BaseContinuation continuation) {
        super(continuation);
        this.owner = store;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this call as a resumption. process then receives this
        // object and continues from its saved fields.
        this.label |= Integer.MIN_VALUE;
        return StateStore.process(this.owner, null, this);
    }
}
