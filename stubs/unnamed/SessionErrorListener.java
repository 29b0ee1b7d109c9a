// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public interface SessionErrorListener {
    void onError(SessionSetup sessionSetup, SessionErrorKind kind);
}
