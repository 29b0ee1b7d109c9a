// Stand-in for firebase-messaging's ImageDownload: the notification image fetched on an executor.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;

public final class ImageFetcher {
    public final URL url;
    public Future task;
    public PendingTask result;

    public ImageFetcher(URL url) {
        this.url = url;
    }

    public Bitmap download() throws IOException {
        // Reads the whole stream with no size limit, unlike firebase-messaging's ImageDownload,
        // which rejects images over 1 MiB.
        try (InputStream input = url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + url);
            }
            return bitmap;
        }
    }

    public void close() {
        if (task != null) {
            task.cancel(true);
        }
    }
}
