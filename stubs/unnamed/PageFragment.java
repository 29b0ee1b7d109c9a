// Stands in for androidx-fragment's Fragment as its view state is restored: the saved state and the view's
// lifecycle owner, whose saved-state controller takes it.
package unnamed;

import android.os.Bundle;

public class PageFragment {
    public Bundle savedViewState;
    public ViewOwner viewOwner = new ViewOwner();

    /** Stands in for FragmentViewLifecycleOwner. */
    public static final class ViewOwner {
        public final RegistryController stateController = new RegistryController();
    }

    /** Stands in for androidx.savedstate's SavedStateRegistryController. */
    public static final class RegistryController {
        public Bundle restoredState;

        public void restore(Bundle state) {
            restoredState = state;
        }
    }
}
