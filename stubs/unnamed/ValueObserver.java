// Stands in for androidx.core's Consumer (also Play services' OnSuccessListener under the same method name).
package unnamed;

public interface ValueObserver {
    void accept(Object value);
}
