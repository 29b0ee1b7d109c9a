// Stand-in for androidx.window's WindowBackend: registers layout consumers per context.
package unnamed;

import android.content.Context;

public interface PluginHandler {
    void registerCallback(Context context, Context2 executor, ConsumerDispatcher consumer);

    void unregisterCallback(ConsumerDispatcher consumer);
}
