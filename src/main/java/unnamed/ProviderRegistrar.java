package unnamed;

import android.content.Context;

/**
 * Registering a callback always hands an empty LayoutInfo straight to the dispatcher; unregistering
 * does nothing.
 */
public final class ProviderRegistrar implements PluginHandler {
    @Override
    public final void registerCallback(Context context, Context2 executor, ConsumerDispatcher consumerDispatcher) {
        consumerDispatcher.accept(new LayoutInfo(Config.DEFAULT_CONFIG));
    }

    @Override
    public final void unregisterCallback(ConsumerDispatcher consumerDispatcher) {
    }
}
