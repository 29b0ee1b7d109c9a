// Stand-in under one renamed name for CameraX Recorder's callbacks, by kind (3: the encoder session is configured; its
// audio source callback; a failure is logged), and for Media3's WakeLockManager and a player listener holder, whose
// target is the wake lock or the player host.
package unnamed;

public final class WakeLockHolder2 implements ResultCallback, AudioSourceCallback {
    public final int kind;
    public final Object owner;
    public final Object session;
    public Object target;

    public WakeLockHolder2() {
        this(0, null, null);
    }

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
