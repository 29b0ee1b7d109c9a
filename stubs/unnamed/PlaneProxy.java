// Stand-in for CameraX's AndroidImageProxy plane: one plane of the wrapped image.
package unnamed;

import android.media.Image;

public final class PlaneProxy implements PlaneInterface {
    public final Image.Plane plane;

    public PlaneProxy(Image.Plane plane) {
        this.plane = plane;
    }
}
