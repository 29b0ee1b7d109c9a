// Stands in for CameraX's VideoEncoderSession: its state, surface request and release futures.
package unnamed;

import java.util.concurrent.Executor;

public final class EncoderSession {
    public final Object encoderFactory;
    public final Executor sequentialExecutor;
    public final Executor executor;
    public EncoderSessionState state = EncoderSessionState.NOT_INITIALIZED;
    public SurfaceRequestSpec surfaceRequest;
    public FutureCompleter releasedCompleter;
    public CancelableFuture releasedFuture;
    public FutureCompleter readyToReleaseCompleter;
    public CancelableFuture readyToReleaseFuture;

    public EncoderSession(Object encoderFactory, Executor sequentialExecutor, Executor executor) {
        this.encoderFactory = encoderFactory;
        this.sequentialExecutor = sequentialExecutor;
        this.executor = executor;
    }
}
