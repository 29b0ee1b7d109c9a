// Stand-in for androidx.fragment's SpecialEffectsController.Operation: its effects.
package unnamed;

import java.util.ArrayList;

public class Operation {
    public final ArrayList effects = new ArrayList();
}
