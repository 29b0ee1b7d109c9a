// Stand-in for datatransport cct's value class of an ExternalPRequestContext.
package unnamed;

public final class ProductContextValue extends ProductContext {
    public final Integer originAssociatedProductId;

    public ProductContextValue(Integer originAssociatedProductId) {
        this.originAssociatedProductId = originAssociatedProductId;
    }
}
