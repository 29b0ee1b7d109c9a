// Stand-in for a kotlinx-coroutines CoroutineScope bound to one dispatcher.
package unnamed;

import java.util.concurrent.Executor;

public final class UploadScope implements TaskScope {
    public final Executor dispatcher;

    public UploadScope(Executor dispatcher) {
        this.dispatcher = dispatcher;
    }
}
