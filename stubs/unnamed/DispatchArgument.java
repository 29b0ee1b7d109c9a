// Stand-in for the argument that DispatchRunnable hands to its owner.
package unnamed;

public interface DispatchArgument {
}
