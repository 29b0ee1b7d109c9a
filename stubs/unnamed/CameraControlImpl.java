// Stand-in for CameraX's camera control implementation: zoom ratio.
package unnamed;

public abstract class CameraControlImpl implements CameraControlApi {
    public abstract void setZoomRatio(float ratio);
}
