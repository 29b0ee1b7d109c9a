// Stands in for a library value supplier.
package unnamed;

public interface Supplier {
    Object get();
}
