/*
 * Holds a single final reference and prints it inside Removed[...] using that reference's own
 * text.
 */
package unnamed;

public final class Removed {
    public final kotlinx.coroutines.internal.b value;

    public Removed(kotlinx.coroutines.internal.b ref) {
        this.value = ref;
    }

    public final String toString() {
        return "Removed[" + this.value + ']';
    }
}
