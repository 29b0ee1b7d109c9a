// Stands in for camera2-pipe's API 28 helper.
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;

import java.util.concurrent.Executor;

public final class ApiHelpers {
    public static void openCamera(CameraManager manager, String cameraId, Executor executor, CameraDevice.StateCallback callback) throws CameraAccessException {
        manager.openCamera(cameraId, executor, callback);
    }
}
