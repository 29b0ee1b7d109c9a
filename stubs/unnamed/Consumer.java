// Stands in for androidx-core's Consumer.
package unnamed;

public interface Consumer {
    void accept(Object value);
}
