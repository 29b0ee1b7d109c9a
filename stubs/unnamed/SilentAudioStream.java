// Stands in for CameraX's SilentAudioStream.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SilentAudioStream implements AudioReader {
    public final AtomicBoolean stopped = new AtomicBoolean(true);

    /**
     * start is abstract; CameraX implements it.
     */
    @Override
    public abstract void start();
}
