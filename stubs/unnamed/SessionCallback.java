// Stands in for CameraX VideoEncoderSession's configure callback, by kind: a failure is logged.
package unnamed;

public final class SessionCallback implements ResultCallback {
    public final int kind;
    public final EncoderSession session;

    public SessionCallback(int kind, EncoderSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public void handleValue(Object value) {
    }

    @Override
    public void onError(Throwable error) {
        CameraLogger.warnWithCause("VideoEncoderSession", "VideoEncoder configuration failed.", error);
    }
}
