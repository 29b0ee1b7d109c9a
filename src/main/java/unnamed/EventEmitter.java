/*
 * Sends a JSON event as a string extra on an EVENT_ACTION broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.raldaro.frontend.BackgroundUploadService;

import org.json.JSONObject;

/**
 * Broadcasts an upload event to the app's own receivers.
 */
public final class EventEmitter {
    public static void emit(Context context, JSONObject event) {
        // setPackage limits delivery to receivers in this app's own package, so other apps do not
        // get the event.
        context.sendBroadcast(new Intent(BackgroundUploadService.EVENT_ACTION)
                .setPackage(context.getPackageName())
                .putExtra(BackgroundUploadService.EXTRA_EVENT, event.toString()));
    }
}
