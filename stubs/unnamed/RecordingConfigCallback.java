// Stands in for CameraX AudioStreamImpl's recording-configuration callback.
package unnamed;

import android.media.AudioManager;

public final class RecordingConfigCallback extends AudioManager.AudioRecordingCallback {
    public final RecordingStream stream;

    public RecordingConfigCallback(RecordingStream stream) {
        this.stream = stream;
    }
}
