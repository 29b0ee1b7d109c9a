// Stands in for the value a CameraX StateObservable holds.
package unnamed;

public final class ObservedState {
    public final Object value;

    public ObservedState(Object value) {
        this.value = value;
    }
}
