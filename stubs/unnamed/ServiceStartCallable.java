// Stands in for firebase-messaging's start of the messaging service; the result is its status code.
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.concurrent.Callable;

public final class ServiceStartCallable implements Callable {
    public final Context context;
    public final Intent intent;

    public ServiceStartCallable(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    /**
     * -1 when the service started, 404 when no service takes the intent, 402 when starting is not
     * allowed in the background.
     */
    @Override
    public Object call() {
        // A SecurityException propagates here, where firebase-messaging returns 401 for it.
        try {
            return context.startService(intent) != null ? -1 : 404;
        } catch (IllegalStateException e) {
            return 402;
        }
    }
}
