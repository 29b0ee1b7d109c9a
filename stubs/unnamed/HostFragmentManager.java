// Stand-in for androidx.fragment's FragmentManagerImpl of a host: its fragments by tag and the results they wait for.
package unnamed;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class HostFragmentManager {
    public final ArrayDeque<ActivityRecord> launchedRecords = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
    private final Map<String, Object> fragments = new HashMap<>();

    public void add(String tag, Object fragment) {
        fragments.put(tag, fragment);
    }

    public Object findFragmentByTag(String tag) {
        return fragments.get(tag);
    }
}
