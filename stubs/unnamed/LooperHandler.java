// Stands in for media3's HandlerWrapper.
package unnamed;

import android.os.Handler;

public class LooperHandler {
    public Handler handler;
}
