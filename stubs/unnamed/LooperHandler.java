// Stands in for media3's HandlerWrapper.
package unnamed;

import android.os.Handler;

public class LooperHandler {
    public Handler handler;

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
