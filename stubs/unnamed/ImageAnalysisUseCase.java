// Stand-in for CameraX's ImageAnalysis use case as a capture callback reaches it: frames up to the one it waits for
// are flushed.
package unnamed;

public class ImageAnalysisUseCase {
    public int awaitedFrame = -1;
    public int flushed;

    public boolean acceptsFrame(int index) {
        return awaitedFrame >= 0 && index >= awaitedFrame;
    }

    public void flush() {
        flushed++;
        awaitedFrame = -1;
    }
}
