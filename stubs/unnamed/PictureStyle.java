// Stand-in for androidx.core's NotificationCompat.BigPictureStyle.
package unnamed;

import androidx.core.graphics.drawable.IconCompat;

public final class PictureStyle {
    public IconCompat picture;
    public IconCompat bigLargeIcon;
    public boolean bigLargeIconSet;
}
