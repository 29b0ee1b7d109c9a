// Stand-in for camera2-pipe's camera availability listener, registered with the CameraManager.
package unnamed;

import android.hardware.camera2.CameraManager;

public class AvailabilityListener extends CameraManager.AvailabilityCallback {
}
