// Stand-in for the lambda (kind 4) that answers a corrupt store with its serializer's default value.
package unnamed;

public final class BoundAction {
    public final int kind;
    public final StoreSerializer serializer;

    public BoundAction(int kind, StoreSerializer serializer) {
        this.kind = kind;
        this.serializer = serializer;
    }

    public Object invoke(Object error) {
        return serializer.defaultValue();
    }
}
