// Stands in for CameraX's AudioSource state read by its buffer callback and its callback setter.
package unnamed;

import java.util.concurrent.Executor;

public abstract class AudioCapture {
    public boolean started;
    public Object bufferProvider;
    public SilentAudioStream silentStream;
    public AudioReader audioStream;
    public boolean retrying;
    public long retryStartNs;
    public long retryIntervalNs;
    public boolean muted;
    public byte[] silenceBytes;
    public Executor callbackExecutor;
    public AudioSourceCallback callback;
    public long lastAmplitudeTimeNs;
    public int audioFormat;
    public double amplitude;

    public InternalState state = InternalState.CONFIGURED;

    public abstract void requestBuffer();

    public enum InternalState {
        CONFIGURED,
        STARTED,
        RELEASED
    }
}
