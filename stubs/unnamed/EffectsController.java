// Stand-in for androidx.fragment's SpecialEffectsController: a container and its operations.
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

public class EffectsController {
    public final ViewGroup container;
    public final ArrayList operations = new ArrayList();

    public EffectsController(ViewGroup container) {
        this.container = container;
    }
}
