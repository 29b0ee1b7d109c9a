// Stand-in for Media3's AudioProcessor.
package unnamed;

import java.nio.ByteBuffer;

public abstract class AudioStage {
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0);
}
