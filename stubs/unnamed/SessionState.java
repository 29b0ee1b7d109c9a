// Stand-in for CameraX's VideoEncoderSession: its active surface, encoder and release completer.
package unnamed;

import android.view.Surface;

public class SessionState {
    public Surface activeSurface;
    public Object releaseCompleter;
    public Object encoder;
    public boolean closed;

    public void closeInternal() {
        closed = true;
    }
}
