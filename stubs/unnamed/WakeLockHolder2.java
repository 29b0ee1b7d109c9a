// Stands in for CameraX Recorder's callbacks, by kind (3: the encoder session is configured; its audio source
// callback); a failure is logged.
package unnamed;

public final class WakeLockHolder2 implements ResultCallback, AudioSourceCallback {
    public final int kind;
    public final Object owner;
    public final Object session;

    public WakeLockHolder2(int kind, Object owner, Object session) {
        this.kind = kind;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public void handleValue(Object value) {
    }

    @Override
    public void onAmplitude(double amplitude) {
    }

    @Override
    public void onError(Throwable error) {
        CameraLogger.warnWithCause("Recorder", "VideoEncoder Setup error: " + error, error);
    }
}
