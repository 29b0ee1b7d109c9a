// Stand-in for kotlinx-coroutines' CoroutineScope(context) factory.
package unnamed;

import java.util.concurrent.Executor;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static UploadScope create(Executor dispatcher) {
        return new UploadScope(dispatcher);
    }
}
