// Stands in for the CameraX instance made from a context and its config; CameraX itself is not rebuilt, so it is ready at once.
package unnamed;

import android.content.Context;

public final class ContextBinding {
    public final Context context;
    public final WindowConfig config;
    public final CancelableFuture initialized = FutureUtils.immediateResult(null);

    public ContextBinding(Context context, WindowConfig config) {
        this.context = context;
        this.config = config;
    }
}
