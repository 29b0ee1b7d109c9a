/*
 * Encodes a ProductContext by writing its originAssociatedProductId, an Integer that may be null,
 * under a single field key. The event must be a ProductContextValue, or the cast throws.
 */
package unnamed;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements Encoder {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldKey ORIGIN_KEY = FieldKey.of("originAssociatedProductId");

    @Override
    public final void encode(Object logEvent, Object encoder) throws IOException {
        ProductContext event = (ProductContext) logEvent;
        EncodingContext ctx = (EncodingContext) encoder;

        Integer id = ((ProductContextValue) event).originAssociatedProductId;
        ctx.add(ORIGIN_KEY, id);
    }
}
