// Stand-in for CameraX's ImageAnalysis use case, as the use-case kind and as a capture callback reaches it: frames up
// to the one it waits for are flushed.
package unnamed;

public class ImageAnalysisUseCase extends CameraUseCase {
    public int awaitedFrame = -1;
    public int flushed;

    public ImageAnalysisUseCase() {
        super(UseCaseKind.IMAGE_ANALYSIS);
    }

    public boolean acceptsFrame(int index) {
        return awaitedFrame >= 0 && index >= awaitedFrame;
    }

    public void flush() {
        flushed++;
        awaitedFrame = -1;
    }
}
