// Stand-in for CameraX's ImageProxy.PlaneProxy.
package unnamed;

public interface PlaneInterface {
}
