// Stand-in for androidx.lifecycle's LifecycleRegistry.
package unnamed;

public class HostLifecycle extends ActivityLifecycle {
}
