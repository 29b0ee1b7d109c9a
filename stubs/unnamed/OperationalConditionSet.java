// Stand-in for the operational conditions handed to LockHolder.
package unnamed;

public interface OperationalConditionSet {
}
