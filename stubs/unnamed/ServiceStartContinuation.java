// Stands in for firebase-messaging's fallback to binding when a background start is refused.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceStartContinuation {
    public final Context context;
    public final Intent intent;
    public final boolean foreground;

    public ServiceStartContinuation(Context context, Intent intent, boolean foreground) {
        this.context = context;
        this.intent = intent;
        this.foreground = foreground;
    }

    public TaskResult then(TaskResult started) {
        if (!PlatformVersion.isAtLeastO() || !Integer.valueOf(402).equals(started.getResult())) {
            return started;
        }
        // The bind result passes through unchanged; firebase-messaging replaces it with a fixed
        // fallback-to-bind code.
        return MultiTypeHolder.bindService(context, intent, foreground);
    }
}
