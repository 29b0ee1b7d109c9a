// Stands in for firebase-messaging's in-app service connection that delivers intents.
package unnamed;

import android.content.Context;
import android.content.Intent;

public final class ServiceBinder {
    public final Context context;

    public ServiceBinder(Context context) {
        this.context = context;
    }

    /**
     * Starts the service, where firebase-messaging binds to it instead.
     */
    public TaskResult send(Intent intent) {
        return TaskUtils.forResult(context.startService(intent) != null ? -1 : 404);
    }
}
