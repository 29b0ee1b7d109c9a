// Stand-in for R8's API 26 outline of Notification.Builder(Context, String) for the screen-sharing channel.
package unnamed;

import android.app.Notification;
import android.content.Context;

import org.raldaro.wfcc_native_video.ScreenCaptureForegroundService;

public final class NotificationBuilders {
    private NotificationBuilders() {
    }

    public static Notification.Builder create(Context context) {
        return new Notification.Builder(context, ScreenCaptureForegroundService.CHANNEL_ID);
    }
}
