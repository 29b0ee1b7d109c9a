// Stand-in for firebase-encoders' default fallback encoder: a type without an encoder cannot be encoded.
package unnamed;

import java.io.IOException;

public final class FallbackEncoder implements Encoder {
    public final int kind;

    public FallbackEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, Object context) throws IOException {
        throw new IOException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
