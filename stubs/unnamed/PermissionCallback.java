// Stands in for firebase_messaging's permission success callback: the answer becomes the authorization status.
package unnamed;

import java.util.Map;

public final class PermissionCallback {
    public final MessagingPlugin plugin;
    public final Map result;
    public final ResponseWaiter waiter;

    public PermissionCallback(MessagingPlugin plugin, Map result, ResponseWaiter waiter) {
        this.plugin = plugin;
        this.result = result;
        this.waiter = waiter;
    }

    public void onSuccess(int notificationsEnabled) {
        result.put("authorizationStatus", notificationsEnabled);
        waiter.complete(result);
    }
}
