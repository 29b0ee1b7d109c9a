// Stand-in for a CameraX camera-pipe piece that CoroutineWorker names ().
package unnamed;

public enum SessionErrorKind {
    SESSION_ERROR_SURFACE_NEEDS_RESET
}
