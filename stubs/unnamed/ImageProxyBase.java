// Stand-in for CameraX's ImageProxy.
package unnamed;

import android.media.Image;

public interface ImageProxyBase {
    Image getImage();

    PlaneInterface[] getPlanes();

    void close();

    int getFormat();

    int getHeight();

    int getWidth();

    ImageMetadata getImageInfo();
}
