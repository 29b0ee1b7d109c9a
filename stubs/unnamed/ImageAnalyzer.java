// Stand-in for CameraX's ImageAnalysis.Analyzer.
package unnamed;

public final class ImageAnalyzer {
}
