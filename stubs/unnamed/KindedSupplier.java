// Stand-in for the kind-switched initializer of SourceWrapper's lazy default adapter.
package unnamed;

public final class KindedSupplier {
    public final int kind;

    public KindedSupplier(int kind) {
        this.kind = kind;
    }
}
