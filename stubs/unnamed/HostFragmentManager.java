// Stand-in for androidx.fragment's FragmentManagerImpl of a host: its fragments and the results they wait for.
package unnamed;


import java.util.ArrayDeque;

public class HostFragmentManager {
    public final ArrayDeque<ActivityRecord> launchedRecords = new ArrayDeque<>();
    public final FragmentStore store = new FragmentStore();
}
