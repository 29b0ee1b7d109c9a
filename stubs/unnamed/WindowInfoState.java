// Stands in for CameraX's camera-provider state: its lock, the cached init future and what loading stored.
package unnamed;

import android.content.Context;

public final class WindowInfoState {
    public final Object lock = new Object();
    public DisplayTracker tracker;
    public Object cachedFuture;
    public Object config;
    // Loading chains after this future; no earlier shutdown is pending at first.
    public Object sourceFuture = FutureUtils.immediateResult(null);
    public ContextBinding binding;
    public Context context;
}
