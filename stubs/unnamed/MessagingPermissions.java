// Stands in for firebase_messaging's FlutterFirebaseMessagingPermissionManager: one POST_NOTIFICATIONS request at a
// time, answered when the activity reports the result.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public final class MessagingPermissions implements PermissionsResultHandler {
    public static final int REQUEST_CODE = 240;

    private PermissionCallback pending;

    /** A request while another runs, or without an activity, hands the error's description to the error callback. */
    public synchronized void requestPermission(Activity activity, PermissionCallback onResult, ValueObserver onError) {
        if (pending != null) {
            onError.accept(
                    "A request for permissions is already running, please wait for it to finish before doing another request.");
            return;
        }
        if (activity == null) {
            onError.accept("Unable to detect current Android Activity.");
            return;
        }
        pending = onResult;
        activity.requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
    }

    @Override
    public synchronized boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        PermissionCallback callback = pending;
        pending = null;
        callback.onSuccess(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? 1 : 0);
        return true;
    }
}
