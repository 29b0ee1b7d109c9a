// Stand-in for a CameraX consumer of a request's result; kind picks the resource it holds.
package unnamed;

public final class ResourceConsumer {
    public final int kind;
    public final Object target;

    public ResourceConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
