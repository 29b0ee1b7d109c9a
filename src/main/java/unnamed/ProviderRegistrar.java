package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Registering a callback always hands an empty LayoutInfo straight to the dispatcher; unregistering
 * does nothing.
 */
public final class ProviderRegistrar implements PluginHandler {
    @Override
    public final void registerCallback(Context context, Executor executor, ConsumerDispatcher consumerDispatcher) {
        consumerDispatcher.accept(new LayoutInfo(Config.DEFAULT_CONFIG));
    }

    @Override
    public final void unregisterCallback(ConsumerDispatcher consumerDispatcher) {
    }
}
