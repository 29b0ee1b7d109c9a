// Stands in for a library listener taking one int.
package unnamed;

public interface EventListener {
    void accept(int value);
}
