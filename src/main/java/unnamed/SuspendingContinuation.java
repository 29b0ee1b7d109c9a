/*
 * Resumption frame for CollectingFlow.collectInto. On resume it stores the result, sets the top
 * bit of label, and re-enters collectInto with itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation extends BaseContinuation {
	public final CollectingFlow owner;

	public int label;
	public Object result;
	public Object value;

	public SuspendingContinuation(CollectingFlow owner, Continuation completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.value = result;
		label |= 0x80000000;
		return owner.collectInto(null, this);
	}
}
