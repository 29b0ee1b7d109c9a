// Stands in for a library cancelable task.
package unnamed;

public interface ClosableTask {
    void cancel();
}
