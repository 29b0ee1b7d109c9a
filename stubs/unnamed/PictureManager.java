// Stand-in for CameraX's TakePictureManager: the queued requests, the one in flight, and whether issuing is paused.
package unnamed;

import java.util.ArrayDeque;

public final class PictureManager {
    public final ArrayDeque requests = new ArrayDeque();
    public PendingCapture currentRequest;
    public boolean paused;

    /**
     * CameraX issues the next queued request here unless paused or busy; this stub does nothing.
     */
    public void issueNext() {
    }
}
