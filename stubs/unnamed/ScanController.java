// Stand-in for a library controller that processes its current request; a replaced request is not processed.
package unnamed;

public class ScanController {
    public ScanRequest currentRequest;
    public int processed;

    public void processRequest() {
        processed++;
    }
}
