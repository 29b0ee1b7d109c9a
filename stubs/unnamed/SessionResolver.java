// Stands in for CameraX VideoEncoderSession's configure resolver: no encoder is created here, so its future stays
// pending.
package unnamed;

public final class SessionResolver {
    public final int kind;
    public final EncoderSession session;
    public final SurfaceRequestSpec request;
    public final VideoEncoderConfig config;

    public SessionResolver(EncoderSession session, SurfaceRequestSpec request, VideoEncoderConfig config, int kind) {
        this.kind = kind;
        this.session = session;
        this.request = request;
        this.config = config;
    }

    public Object attachCompleter(FutureCompleter completer) {
        return "ConfigureVideoEncoderFuture " + session;
    }
}
