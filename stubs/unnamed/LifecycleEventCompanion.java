// Stand-in for androidx.lifecycle's Lifecycle.Event companion object.
package unnamed;

public final class LifecycleEventCompanion {
}
