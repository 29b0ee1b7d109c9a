// Stands in for the byte pump's sink.
package unnamed;

import java.io.IOException;

public interface ByteSink {
    void write(byte[] data) throws IOException;
}
