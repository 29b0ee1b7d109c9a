// Stand-in for camera2-pipe's Camera2CameraMetadata: a camera's characteristics by key.
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

public final class CameraMetadataImpl implements CameraMetadata {
    public final String cameraId;
    public final CameraCharacteristics characteristics;

    public CameraMetadataImpl(String cameraId, CameraCharacteristics characteristics) {
        this.cameraId = cameraId;
        this.characteristics = characteristics;
    }

    public Object get(CameraCharacteristics.Key key) {
        return characteristics.get(key);
    }
}
