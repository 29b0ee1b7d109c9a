// Stands in for DataStore's shaded protobuf Schema.
package unnamed;

import java.io.IOException;

public interface MessageSchema {
    void writeTo(Object message, Object writer) throws IOException;
}
