// Stand-in for a CameraX image holder that counts released frames.
package unnamed;

public abstract class FrameTracker {
    public final Object lock = new Object();
    public int count;

    public abstract void onFrame(ImageFrame frame);
}
