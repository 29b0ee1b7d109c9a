/*
 * Wraps an android.media.Image behind the ImageProxyBase interface and forwards format, size and
 * close to it. The constructor wraps each image plane once in a PlaneProxy, using an empty array
 * when getPlanes returns null. It also builds fixed metadata from the image timestamp, an empty
 * tag bundle, an identity Matrix and zeros for the other numeric arguments, and the accessors hand
 * back these same objects.
 */
package unnamed;

import android.graphics.Matrix;
import android.media.Image;

public final class MediaImageProxy implements ImageProxyBase {
    public final Image image;
    public final PlaneProxy[] planes;
    public final ImageInfoImpl metadata;

    public MediaImageProxy(Image image) {
        this.image = image;
        Image.Plane[] planes = image.getPlanes();
        if (planes != null) {
            this.planes = new PlaneProxy[planes.length];
            for (int i = 0; i < planes.length; i++) {
                this.planes[i] = new PlaneProxy(planes[i]);
            }
        } else {
            this.planes = new PlaneProxy[0];
        }

        // The metadata is built once, so getImageInfo returns the same object on every call and
        // its timestamp is the one read here.
        this.metadata = new ImageInfoImpl(EmptyTagBundle.INSTANCE, image.getTimestamp(), 0,
                new Matrix(), 0);
    }

    @Override
    public final Image getImage() {
        return image;
    }

    @Override
    public final PlaneInterface[] getPlanes() {
        return planes;
    }

    @Override
    public final void close() {
        image.close();
    }

    @Override
    public final int getFormat() {
        return image.getFormat();
    }

    @Override
    public final int getHeight() {
        return image.getHeight();
    }

    @Override
    public final int getWidth() {
        return image.getWidth();
    }

    @Override
    public final ImageMetadata getImageInfo() {
        return metadata;
    }
}
