// Stand-in for kotlinx-coroutines' ScopeCoroutine: runs a block in the caller's context and keeps its final state.
package unnamed;

public final class ScopedCoroutine extends CoroutineJob implements ProducerScope {
    public final Continuation caller;
    public final ExecutionContext context;

    public ScopedCoroutine(Continuation caller, ExecutionContext context) {
        this.caller = caller;
        this.context = context;
    }
}
