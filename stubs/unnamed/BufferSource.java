// Stands in for the CameraX encoder's source of the current input buffer.
package unnamed;

import java.nio.ByteBuffer;

public interface BufferSource {
    ByteBuffer current();
}
