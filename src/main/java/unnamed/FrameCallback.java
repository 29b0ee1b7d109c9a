package unnamed;

/**
 * Told of each decoded frame a video decoder renders: its display size and its buffer size.
 */
public interface FrameCallback {
    /**
     * Display and buffer sizes come separately because they may differ.
     */
    void onFrame(int displayWidth, int displayHeight, int bufferWidth, int bufferHeight);
}
