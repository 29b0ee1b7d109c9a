package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.raldaro.frontend.MainActivity;

/**
 * Screen off is reported to Dart; screen on lets the activity restore a call over the lock screen.
 */
public final class ScreenOffReceiver extends BroadcastReceiver {
    public final MainActivity activity;

    public ScreenOffReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            EventSink sink = activity.screenOffEvents;
            // With no Dart listener attached, the screen-off event is dropped.
            if (sink != null) {
                // The event has no payload; only its arrival matters.
                sink.success(null);
            }
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            activity.onDeviceScreenOn();
        }
    }
}
