// Stand-in for CameraX's AdapterCameraControl: a camera control wrapped for a camera adapter.
package unnamed;

public final class InfoWrapper implements InfoSnapshot {
    public final InfoSnapshot wrapped;

    public InfoWrapper(InfoSnapshot wrapped) {
        this.wrapped = wrapped;
    }
}
