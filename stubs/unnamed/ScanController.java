// Stand-in for a CameraX use case whose session is reset after a session error.
package unnamed;

public abstract class ScanController {
    public abstract void resetSession();
}
