// Stand-in for the dispatch of one frame to its listeners.
package unnamed;

import java.util.List;

public final class FrameDispatch {
    public static void deliver(long time, FrameRequest request, List<FrameListener> listeners) {
        for (FrameListener listener : listeners) {
            listener.invoke(time, request);
        }
    }
}
