// Stand-in for a frame callback that is handed each frame's time and request.
package unnamed;

public interface EventCallback {
    void dispatchAt(long time, FrameRequest request);
}
