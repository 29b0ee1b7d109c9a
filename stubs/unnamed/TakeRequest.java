// Stand-in for CameraX's TakePictureRequest.
package unnamed;

public final class TakeRequest {
}
