// Stands in for a library owner reference.
package unnamed;

public interface OwnerRef {
}
