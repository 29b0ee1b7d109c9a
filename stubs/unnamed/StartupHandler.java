// Stands in for a library object started from a posted task.
package unnamed;

public interface StartupHandler {
    void start();
}
