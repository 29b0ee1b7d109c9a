// Stand-in for CameraX's sensor orientation value.
package unnamed;

public final class Orientation {
    public final int degrees;

    public Orientation(int degrees) {
        this.degrees = degrees;
    }
}
