// Stand-in for androidx.fragment's FragmentManagerImpl of a host.
package unnamed;

public class HostFragmentManager {
}
