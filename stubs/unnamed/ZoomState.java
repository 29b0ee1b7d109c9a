// Stands in for CameraX's ZoomState.
package unnamed;

public final class ZoomState {
    public final float ratio;
    public final float maxRatio;
    public final float minRatio;

    public ZoomState(float ratio, float maxRatio, float minRatio) {
        this.ratio = ratio;
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
    }

    public float zoomRatio() {
        return ratio;
    }
}
