// Stand-in for kotlinx-coroutines' CoroutineScope(context) factory.
package unnamed;

import java.util.concurrent.Executor;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static WrappedScope from(ExecutionContext context) {
        return new WrappedScope((CoroutineContext) context);
    }

    public static UploadScope create(Executor dispatcher) {
        return new UploadScope(dispatcher);
    }
}
