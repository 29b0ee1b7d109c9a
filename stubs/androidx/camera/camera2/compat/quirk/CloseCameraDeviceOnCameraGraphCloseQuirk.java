// Stands in for CameraX's quirk of devices whose camera must be closed with the camera graph.
package androidx.camera.camera2.compat.quirk;

public final class CloseCameraDeviceOnCameraGraphCloseQuirk {
}
