// Stand-in for CameraX's VideoEncoderSession: its active surface, encoder and release completer.
package unnamed;

import android.view.Surface;

public class SessionState {
    public Surface activeSurface;
    public Object releaseCompleter;
    public Object encoder;
    public boolean closed;
    public final int queueKind;

    public SessionState() {
        this(0);
    }

    /**
     * Under the same name, Play services' call queues; the kind tells them apart.
     */
    public SessionState(int queueKind) {
        this.queueKind = queueKind;
    }

    public void closeInternal() {
        closed = true;
    }
}
