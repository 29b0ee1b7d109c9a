// Stand-in for image_picker's ImageResizer: an image larger than the limits, or asked for below full quality, is
// scaled down keeping its aspect ratio and written as "scaled_<name>" in the given folder.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageResizer {
    public final File folder;

    public ImageResizer(File folder) {
        this.folder = folder;
    }

    /**
     * A file that can't be read or written as an image is returned as it is.
     */
    public String resizeIfNeeded(String path, Double maxWidth, Double maxHeight, int quality) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int width = bounds.outWidth;
        int height = bounds.outHeight;
        double scale = 1;
        if (maxWidth != null) {
            scale = Math.min(scale, maxWidth / width);
        }
        if (maxHeight != null) {
            scale = Math.min(scale, maxHeight / height);
        }
        if (width <= 0 || height <= 0 || (scale >= 1 && quality >= 100)) {
            return path;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) Math.round(width * scale)),
                Math.max(1, (int) Math.round(height * scale)), true);
        File out = new File(folder, "scaled_" + new File(path).getName());
        Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        // EXIF data isn't copied, unlike image_picker, which keeps it.
        try (FileOutputStream stream = new FileOutputStream(out)) {
            scaled.compress(format, quality, stream);
        } catch (IOException e) {
            return path;
        }
        return out.getPath();
    }
}
