// Stand-in for androidx.lifecycle's LifecycleOwner as a loader manager's owner.
package unnamed;

public interface LoaderOwner {
}
