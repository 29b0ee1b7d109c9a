// Stand-in for androidx.core's NotificationCompat.Builder, with the fields the upload service sets.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.content.Context;

public final class NotificationBuilder {
    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public Bitmap largeIcon;
    public PictureStyle style;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    // Notification text is capped at 5120 characters.
    public static CharSequence sanitize(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public void setFlag(int mask, boolean value) {
        notification.flags = value ? notification.flags | mask : notification.flags & ~mask;
    }

    public void setLargeIcon(Bitmap icon) {
        largeIcon = icon;
    }

    public void setStyle(PictureStyle style) {
        this.style = style;
    }

    /**
     * Only the small icon, title, text, content intent, large icon, picture style and flags reach
     * the notification, unlike NotificationCompat.Builder, which carries many more fields.
     */
    public Notification build() {
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setLargeIcon(largeIcon);
        if (style != null && style.picture != null) {
            builder.setStyle(new Notification.BigPictureStyle().bigPicture(style.picture.toIcon(context))
                    .bigLargeIcon((Icon) null));
        }
        Notification built = builder.build();
        built.flags |= notification.flags;
        return built;
    }
}
