// Stands in for firebase_messaging's FlutterFirebaseMessagingReceiver: an FCM broadcast becomes a RemoteMessage that
// DelayedTask 21 saves and hands on, off the main thread; one with a notification is also kept in notifications, by
// message id, for getInitialMessage when that notification opens the app.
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
        ParcelableMessage message = new ParcelableMessage(intent.getExtras());
        if (message.getNotification() != null) {
            notifications.put(message.getMessageId(), message);
        }
        FlutterFirebasePlugin.cachedThreadPool.execute(new DelayedTask(message, context, goAsync(), 21));
    }
}
