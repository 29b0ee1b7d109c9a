// Stands in for androidx.fragment's FragmentStore: the active fragments by their internal id.
package unnamed;

import java.util.HashMap;

public final class FragmentStore {
    public final HashMap<String, SheetHost> active = new HashMap<>();

    public SheetHost findByWho(String who) {
        return active.get(who);
    }
}
