// Stand-in for CameraX's posted rotation-change notification.
package unnamed;

public final class RotationUpdate implements Runnable {
    public final RotationListener listener;
    public final int rotation;
    public final int previous;
    public final int kind;

    public RotationUpdate(RotationListener listener, int rotation, int previous, int kind) {
        this.listener = listener;
        this.rotation = rotation;
        this.previous = previous;
        this.kind = kind;
    }

    @Override
    public void run() {
        listener.onRotationChanged(rotation);
    }
}
