// Stands in for CameraX's AudioStream.
package unnamed;

import java.nio.ByteBuffer;

public interface AudioReader {
    void start() throws AudioStreamException;

    ReadResult read(ByteBuffer buffer);
}
