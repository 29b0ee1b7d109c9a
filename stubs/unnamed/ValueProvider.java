// Stand-in for javax.inject's Provider and CameraX's Supplier.
package unnamed;

public interface ValueProvider {
    Object get();
}
