// Stand-in for CameraX's display rotation key of a rotation listener.
package unnamed;

public final class DisplayInfoKey {
    public final int rotation;
    public final boolean mirrored;

    public DisplayInfoKey(int rotation, boolean mirrored) {
        this.rotation = rotation;
        this.mirrored = mirrored;
    }
}
