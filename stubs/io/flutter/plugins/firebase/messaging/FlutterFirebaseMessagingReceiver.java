// Stands in for firebase_messaging's FlutterFirebaseMessagingReceiver: an FCM broadcast becomes a RemoteMessage that
// DelayedTask 21 saves and hands on, off the main thread.
package io.flutter.plugins.firebase.messaging;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;

import java.util.HashMap;

import unnamed.AppContextHolder;
import unnamed.DelayedTask;
import unnamed.ParcelableMessage;

public class FlutterFirebaseMessagingReceiver extends BroadcastReceiver {
    public static final HashMap notifications = new HashMap();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AppContextHolder.context == null) {
            AppContextHolder.context = context.getApplicationContext();
        }
        if (intent.getExtras() == null) {
            Log.d("FLTFireMsgReceiver", "broadcast received but intent contained no extras to process RemoteMessage. Operation cancelled.");
            return;
        }
        FlutterFirebasePlugin.cachedThreadPool.execute(
                new DelayedTask(new ParcelableMessage(intent.getExtras()), context, goAsync(), 21));
    }
}
