// Stand-in under one renamed name for a library controller that processes its current request (a replaced request is
// not processed) and a CameraX use case whose session is reset after a session error.
package unnamed;

public abstract class ScanController {
    public ScanRequest currentRequest;
    public int processed;

    public void processRequest() {
        processed++;
    }

    public abstract void resetSession();
}
