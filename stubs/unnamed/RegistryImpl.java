// Stand-in for a library registry: its owner's item list and its own entries.
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class RegistryImpl {
    public final RegistryOwner owner = new RegistryOwner();
    public final Set<Object> entries = new HashSet<>();

    /** What holds the registry's items in order. */
    public static final class RegistryOwner {
        public final ArrayList<Object> items = new ArrayList<>();
    }
}
