// Stands in for CameraX's UseCase: the camera it is attached to, its current config and stream spec, and the
// session configs it last gave the camera.
package unnamed;

import java.util.List;

public abstract class CameraUseCase implements UseCaseItem {
    public final UseCaseKind kind;
    public DeviceInternal camera;
    public String cameraId;
    public Object currentConfig;
    public StreamSettings streamSpec;
    public List sessionConfigs;

    public CameraUseCase(UseCaseKind kind) {
        this.kind = kind;
    }

    public DeviceInternal getCamera() {
        return camera;
    }

    public String getCameraId() {
        return cameraId;
    }

    public void updateSessionConfig(List sessionConfigs) {
        this.sessionConfigs = sessionConfigs;
    }

    public void notifyReset() {
    }
}
