// Stand-in for CameraX's ImageProxy.
package unnamed;

public interface ImageFrame {
}
