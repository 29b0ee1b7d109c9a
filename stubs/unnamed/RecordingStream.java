// Stands in for CameraX's AudioStreamImpl: its AudioRecord, start and release state and callbacks.
package unnamed;

import android.media.AudioRecord;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RecordingStream {
    public final AudioRecord audioRecord;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public Object callback;
    public Executor callbackExecutor;
    public RecordingConfigCallback recordingCallback;

    public RecordingStream(AudioRecord audioRecord) {
        this.audioRecord = audioRecord;
    }

    public void checkNotReleased() {
        if (released.get()) {
            throw new IllegalStateException("AudioStream has been released.");
        }
    }
}
