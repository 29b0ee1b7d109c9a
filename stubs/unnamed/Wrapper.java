// Stand-in for the element a kotlinx-coroutines callback flow sends for each payload.
package unnamed;

public final class Wrapper {
    public final Payload payload;

    public Wrapper(Payload payload) {
        this.payload = payload;
    }
}
