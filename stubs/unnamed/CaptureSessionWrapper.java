// Stands in for camera2-pipe's session object handed to capture-session callbacks; it owns no camera.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.Handler;
import android.view.Surface;

import java.util.List;

/**
 * Each camera call from getDevice through abortCaptures throws UnsupportedOperationException in
 * this stub, where a real camera2 session acts on its device; close does nothing, isReprocessable
 * is always false and getInputSurface gives null.
 */
public final class CaptureSessionWrapper extends CameraCaptureSession {
    private static UnsupportedOperationException noCamera() {
        return new UnsupportedOperationException("no camera session");
    }

    @Override
    public CameraDevice getDevice() { throw noCamera(); }

    @Override
    public void prepare(Surface surface) { throw noCamera(); }

    public void prepare(int maxCount, Surface surface) { throw noCamera(); }

    public void tearDown(Surface surface) { throw noCamera(); }

    @Override
    public void finalizeOutputConfigurations(List<OutputConfiguration> configs) { throw noCamera(); }

    @Override
    public int capture(CaptureRequest request, CaptureCallback listener, Handler handler) { throw noCamera(); }

    @Override
    public int captureBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) { throw noCamera(); }

    @Override
    public int setRepeatingRequest(CaptureRequest request, CaptureCallback listener, Handler handler) { throw noCamera(); }

    @Override
    public int setRepeatingBurst(List<CaptureRequest> requests, CaptureCallback listener, Handler handler) { throw noCamera(); }

    @Override
    public void stopRepeating() { throw noCamera(); }

    @Override
    public void abortCaptures() { throw noCamera(); }

    @Override
    public boolean isReprocessable() {
        return false;
    }

    @Override
    public Surface getInputSurface() {
        return null;
    }

    @Override
    public void close() {
    }
}
