// Stand-in for firebase-encoders' ObjectEncoderContext, which the encoding library hands to an Encoder.
package unnamed;

import java.io.IOException;

public interface EncodingContext {
    void add(FieldKey field, Object value) throws IOException;

    void add(FieldKey field, long value) throws IOException;
}
