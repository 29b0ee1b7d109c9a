// Stand-in for flutter_local_notifications' plugin as far as its notification permission request: one request at a
// time, answered through TypedDispatcher type 5 when the activity reports the result.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

public final class LocalNotificationsPlugin implements FlutterPlugin, ActivityAware, CallHandler, PermissionsResultHandler {
    private static final int REQUEST_CODE = 1;

    private Context context;
    private Activity activity;
    private MethodChannelSetup channel;
    private PermissionListener pending;

    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        context = binding.applicationContext;
        channel = new MethodChannelSetup(binding.binaryMessenger, "dexterous.com/flutter/local_notifications");
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityBinding binding) {
        activity = binding.activity;
        binding.addRequestPermissionsResultListener(this);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        activity = null;
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        activity = null;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodResult result) {
        // Every other method gets notImplemented here, while the real plugin also handles
        // initialize, show, cancel and many more.
        if (!call.method.equals("requestNotificationsPermission")) {
            result.notImplemented();
            return;
        }
        PermissionListener listener = new TypedDispatcher(5, result);
        if (pending != null) {
            listener.onPermissionRequestInProgress();
            return;
        }
        // Below API 33 notifications need no runtime permission: the answer is whether they are enabled.
        if (Build.VERSION.SDK_INT < 33) {
            listener.onPermissionResult(new NotificationManagerWrapper(context).notificationManager.areNotificationsEnabled());
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            listener.onPermissionResult(true);
            return;
        }
        pending = listener;
        activity.requestPermissions(new String[] {Manifest.permission.POST_NOTIFICATIONS}, REQUEST_CODE);
    }

    @Override
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pending == null) {
            return false;
        }
        PermissionListener listener = pending;
        pending = null;
        listener.onPermissionResult(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        return true;
    }
}
