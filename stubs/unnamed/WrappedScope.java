// Stand-in for kotlinx-coroutines' ContextScope.
package unnamed;

public final class WrappedScope implements CoroutineOwner {
    public final CoroutineContext context;

    public WrappedScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getScopeContext() {
        return context;
    }
}
