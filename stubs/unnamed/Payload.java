// Stand-in for a value a kotlinx-coroutines callback flow emits.
package unnamed;

public final class Payload {
    public final Object value;

    public Payload(Object value) {
        this.value = value;
    }
}
