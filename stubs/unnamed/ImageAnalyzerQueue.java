// Stands in for CameraX's ImageAnalysisNonBlockingAnalyzer: the image it keeps for the next round.
package unnamed;

public abstract class ImageAnalyzerQueue {
    public final Object lock = new Object();
    public Object pendingFuture;
    public ImageProxyBase cachedImage;

    public abstract void analyze(ImageProxyBase image);
}
