// Stands in for a library value supplier that may fail.
package unnamed;

public interface Supplier {
    Object get() throws Exception;
}
