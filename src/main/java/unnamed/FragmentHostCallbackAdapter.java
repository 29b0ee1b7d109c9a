/*
 * Adapts a FragmentHostActivity to the fragment host callbacks: each overridden method forwards to
 * that one activity, which is also held under three fields. Construction creates a Handler and a
 * new HostFragmentManager. A no-argument Handler binds to the calling thread's Looper, so
 * construction must run on a thread that has one, such as the main thread.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

public final class FragmentHostCallbackAdapter extends FragmentHostCallbackBase implements ConfigurationChangedProvider,
        ViewModelStoreProvider, BackPressedDispatcherProvider, SavedStateRegistryProvider, FragmentAttachListener {
    public final FragmentHostActivity host;
    /**
     * Holds the same activity object as host.
     */
    public final FragmentHostActivity hostFragmentManagerSource;
    public final FragmentHostActivity hostFragmentContainer;
    public final Handler mainHandler;
    public final HostFragmentManager fragmentStore;

    public FragmentHostCallbackAdapter(FragmentHostActivity host) {
        this.host = host;
        // Throws at construction if the current thread has no Looper.
        Handler handler = new Handler();
        this.hostFragmentManagerSource = host;
        this.hostFragmentContainer = host;
        this.mainHandler = handler;
        this.fragmentStore = new HostFragmentManager();
    }

    @Override
    public final void onAttachFragment(SheetHost fragment) {
        this.host.onAttachFragment(fragment);
    }

    @Override
    public final void addOnConfigurationChangedListener(ValueConsumer listener) {
        this.host.addOnConfigurationChangedListener(listener);
    }

    @Override
    public final View findViewById(int id) {
        return this.host.findViewById(id);
    }

    @Override
    public final boolean hasWindowDecor() {
        Window window = this.host.getWindow();
        // Is true only when the activity has a window and that window has already built its decor
        // view; peekDecorView never creates one.
        return window != null && window.peekDecorView() != null;
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // Reads the activity's mFragmentLifecycleRegistry field directly instead of calling a
        // getter.
        return this.host.mFragmentLifecycleRegistry;
    }

    @Override
    public final BackPressedDispatcher getOnBackPressedDispatcher() {
        return this.host.getOnBackPressedDispatcher();
    }

    @Override
    public final StateRegistry getSavedStateRegistry() {
        return this.host.getSavedStateRegistry();
    }

    @Override
    public final ModelStore getViewModelStore() {
        return this.host.getViewModelStore();
    }

    @Override
    public final void removeOnConfigurationChangedListener(ValueConsumer listener) {
        this.host.removeOnConfigurationChangedListener(listener);
    }
}
