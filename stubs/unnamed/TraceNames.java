// Stands in for camera2-pipe's trace section names.
package unnamed;

public final class TraceNames {
    public static String forCamera(String cameraId) {
        return "CameraId-" + cameraId;
    }
}
