// Stands in for a library action run from a posted task.
package unnamed;

public interface Action {
    void run();
}
