// Stand-in for androidx.fragment's FragmentActivity: its fragment controller, configuration listeners and lifecycle owners.
package unnamed;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentHostActivity extends Activity {
    public final Controller mFragments = new Controller();
    public final LifecycleRegistry mFragmentLifecycleRegistry = new LifecycleRegistry();
    public final CopyOnWriteArrayList<ValueConsumer> configurationListeners = new CopyOnWriteArrayList<>();
    public final BackPressedDispatcher onBackPressedDispatcher = new BackPressedDispatcher();
    public final StateRegistry savedStateRegistry = new StateRegistry();
    public final ModelStore viewModelStore = new ModelStore();

    public void onAttachFragment(SheetHost fragment) {
    }

    public void addOnConfigurationChangedListener(ValueConsumer listener) {
        configurationListeners.add(listener);
    }

    public void removeOnConfigurationChangedListener(ValueConsumer listener) {
        configurationListeners.remove(listener);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        for (ValueConsumer listener : configurationListeners) {
            listener.accept(newConfig);
        }
    }

    public BackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public StateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public ModelStore getViewModelStore() {
        // This returns the store even before the activity has an Application, where androidx's
        // ComponentActivity throws IllegalStateException.
        return viewModelStore;
    }

    /** Stand-in for androidx.fragment's FragmentController: whether fragment state counts as saved. */
    public static final class Controller {
        public boolean stateSaved;

        public void noteStateNotSaved() {
            stateSaved = false;
        }
    }
}
