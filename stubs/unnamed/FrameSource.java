// Stand-in for the owner of the frame listeners a frame is dispatched to.
package unnamed;

import java.util.List;

public class FrameSource {
    public final List<FrameListener> listeners;

    public FrameSource(List<FrameListener> listeners) {
        this.listeners = listeners;
    }
}
