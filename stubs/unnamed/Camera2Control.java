// Stand-in for camera-camera2's Camera2CameraControl.
package unnamed;

public final class Camera2Control {
}
