// Stand-in for camera2-pipe's camera device watcher and the CameraManager it listens to.
package unnamed;

import android.hardware.camera2.CameraManager;

public final class CameraWatcher {
    public final CameraManager cameraManager;

    public CameraWatcher(CameraManager cameraManager) {
        this.cameraManager = cameraManager;
    }
}
