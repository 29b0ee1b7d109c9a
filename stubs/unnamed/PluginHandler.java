// Stand-in for androidx.window's WindowBackend: registers layout consumers per context.
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public interface PluginHandler {
    void registerCallback(Context context, Executor executor, ConsumerDispatcher consumer);

    void unregisterCallback(ConsumerDispatcher consumer);
}
