package unnamed;

/**
 * Told how a notification permission request ended, or that another request was still running.
 */
public interface PermissionListener extends BaseListener {
    void onPermissionResult(boolean granted);

    void onPermissionRequestInProgress();
}
