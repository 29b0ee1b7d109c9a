// Stand-in for the initial conditions handed to LockHolder.
package unnamed;

public interface InitialConditionSet {
}
