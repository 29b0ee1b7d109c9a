// Stands in for CameraX's Recorder as a surface request configures its encoder session.
package unnamed;

import java.util.concurrent.Executor;

public final class VideoRecorder {
    public final Executor executor;
    public final Executor sequentialExecutor;
    public final Object encoderFactory;
    public final Executor2 mediaSpecSource = new Executor2();
    public Object videoCapabilities;
    public boolean usesGlProcessing;
    public EncoderSession encoderSession;
    public VideoEncoderConfig encoderConfig;
    public boolean persistentRecording;

    public VideoRecorder(Executor executor, Executor sequentialExecutor, Object encoderFactory) {
        this.executor = executor;
        this.sequentialExecutor = sequentialExecutor;
        this.encoderFactory = encoderFactory;
    }

    public static Object currentValue(Executor2 source) {
        return source.getValue();
    }

    /** The release of the current encoder session, done at once when there is none. */
    public CancelableFuture pendingSetup() {
        return encoderSession != null && encoderSession.releasedFuture != null
                ? encoderSession.releasedFuture : FutureUtils.immediateResult(null);
    }

    public boolean isPersistentRecordingInProgress() {
        return persistentRecording;
    }
}
