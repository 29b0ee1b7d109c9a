// Stand-in for datatransport cct's ExternalPRequestContext.
package unnamed;

public abstract class ProductContext {
}
