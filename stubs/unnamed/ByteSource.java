// Stands in for the byte pump's source.
package unnamed;

import java.io.IOException;

public interface ByteSource {
    byte[] read() throws IOException;
}
