// Stands in for an unidentified library's target of a posted update.
package unnamed;

public interface UpdateTarget {
    void update();
}
