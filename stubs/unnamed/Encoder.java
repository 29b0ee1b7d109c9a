// Stand-in for firebase-encoders' ObjectEncoder: writes a value's fields to the context it is given.
package unnamed;

import java.io.IOException;

public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
