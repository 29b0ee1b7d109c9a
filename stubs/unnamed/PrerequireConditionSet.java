// Stand-in for the prerequisite conditions handed to LockHolder.
package unnamed;

public interface PrerequireConditionSet {
}
