// Stand-in for camera-pipe's Request.Listener as the 3A listeners implement it: a completed capture.
package unnamed;

public interface CaptureListener {
    void onCaptureCompleted(CameraSession session, long frameNumber, CaptureCompletion result);
}
