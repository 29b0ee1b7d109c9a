// Stand-in for CameraX's camera availability callback, registered with the CameraManager.
package unnamed;

import android.hardware.camera2.CameraManager;

public class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
}
