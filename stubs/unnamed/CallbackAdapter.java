// Stands in for CameraX's Futures.propagate callback: hands a future's outcome to a completer. Under the same name,
// camera-camera2's adapter of a camera2 capture callback into a session config's callbacks.
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CallbackAdapter implements ResultCallback {
    public final ResultCompleter completer;
    public final CameraCaptureSession.CaptureCallback captureCallback;

    public CallbackAdapter(int kind, ResultCompleter completer) {
        this.completer = completer;
        this.captureCallback = null;
    }

    public CallbackAdapter(CameraCaptureSession.CaptureCallback captureCallback) {
        this.completer = null;
        this.captureCallback = captureCallback;
    }

    @Override
    public void handleValue(Object value) {
        completer.set(value);
    }

    @Override
    public void onError(Throwable error) {
        completer.setException(error);
    }
}
