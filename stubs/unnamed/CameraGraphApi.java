// Stand-in for camera2-pipe's CameraGraph: the camera that takes capture requests.
package unnamed;

public interface CameraGraphApi {
    JobScope getScope();

    SubmitResult submit(CaptureRequestSpec request);
}
