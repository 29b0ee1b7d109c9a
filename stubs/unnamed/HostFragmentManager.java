// Stand-in for androidx.fragment's FragmentManagerImpl of a host.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class HostFragmentManager {
    private final Map<String, Object> fragments = new HashMap<>();

    public void add(String tag, Object fragment) {
        fragments.put(tag, fragment);
    }

    public Object findFragmentByTag(String tag) {
        return fragments.get(tag);
    }
}
