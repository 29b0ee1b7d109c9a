// Stands in for camera2-pipe's UseCaseCameraControl (attach to a camera, reset on detach).
package unnamed;

public interface CameraAttachable {
    void attach(Animation camera);

    void reset();
}
