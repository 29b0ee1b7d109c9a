/*
 * Answers three messaging requests through a ResponseWaiter, each ending with a map, null or a
 * failure. Mode 0 resolves the message that opened the app, mode 1 requests the notification
 * permission when it is not yet granted, and any other mode reports the current authorization
 * status. Each branch catches exceptions and passes them to fail. In mode 1, when a permission
 * request is made, completion is left to the permission callbacks instead of happening here.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.util.HashMap;
import java.util.Map;

public final class MessagingTask implements Runnable {
    public final MessagingPlugin plugin;
    public final ResponseWaiter result;
    public final int mode;

    public MessagingTask(MessagingPlugin messagingPlugin, ResponseWaiter responseWaiter, int mode) {
        this.mode = mode;
        this.plugin = messagingPlugin;
        this.result = responseWaiter;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                MessagingPlugin messagingPlugin = this.plugin;
                ResponseWaiter responseWaiter = this.result;
                // handledIds records the message ids already returned, so the same launch intent
                // is not reported twice.
                HashMap<String, Boolean> handledIds = messagingPlugin.handledIds;
                try {
                    ParcelableMessage remoteMessage = messagingPlugin.initialMessage;
                    if (remoteMessage != null) {
                        Map<String, Object> messageMap = MessageMaps.toMap(remoteMessage);
                        Map<String, Object> initialNotification = messagingPlugin.initialNotification;
                        // The separately kept notification map replaces any notification entry
                        // that toMap produced.
                        if (initialNotification != null) {
                            messageMap.put("notification", initialNotification);
                        }
                        responseWaiter.complete(messageMap);
                        // Clearing both fields makes the stored message one-shot, so the next call
                        // falls through to the activity intent.
                        messagingPlugin.initialMessage = null;
                        messagingPlugin.initialNotification = null;
                        return;
                    }
                    Activity activity = messagingPlugin.activity;
                    // Without an attached activity there is no launch intent to inspect, so the
                    // result is null rather than an error.
                    if (activity == null) {
                        responseWaiter.complete(null);
                        return;
                    }
                    Intent intent = activity.getIntent();
                    if (intent == null || intent.getExtras() == null) {
                        responseWaiter.complete(null);
                        return;
                    }
                    // The id is read from google.message_id first and then from message_id; if
                    // neither is present, the intent is not treated as a message launch.
                    String messageId = intent.getExtras().getString("google.message_id");
                    if (messageId == null) {
                        messageId = intent.getExtras().getString("message_id");
                    }
                    // An id already in handledIds yields null; for example, a second call after
                    // the same launch returns nothing.
                    if (messageId == null || handledIds.get(messageId) != null) {
                        responseWaiter.complete(null);
                        return;
                    }
                    // Messages already held in the receiver's static map are used directly;
                    // otherwise the persisted copy from TypedDispatcher is tried and rebuilt with
                    // fromMap.
                    ParcelableMessage message = (ParcelableMessage) FlutterFirebaseMessagingReceiver.notifications.get(messageId);
                    Map notificationMap;
                    if (message == null) {
                        HashMap<String, Object> notificationMessage = TypedDispatcher.getInstance().getNotificationMessage(messageId);
                        if (notificationMessage != null) {
                            message = MessageMaps.fromMap(notificationMessage);
                            if (notificationMessage.get("notification") != null) {
                                notificationMap = (Map) notificationMessage.get("notification");
                            } else {
                                notificationMap = null;
                            }
                        } else {
                            notificationMap = null;
                        }
                        // The persisted entry is removed whenever the in-memory map lacked the id,
                        // even when no stored copy was found.
                        TypedDispatcher.getInstance().removeNotification(messageId);
                    } else {
                        notificationMap = null;
                    }
                    if (message == null) {
                        responseWaiter.complete(null);
                        return;
                    }
                    // The id is marked as handled only once a message has actually been found.
                    handledIds.put(messageId, true);
                    Map<String, Object> resultMap = MessageMaps.toMap(message);
                    // The stored notification map is attached only when the rebuilt message
                    // carries no notification of its own.
                    if (message.getNotification() == null && notificationMap != null) {
                        resultMap.put("notification", notificationMap);
                    }
                    responseWaiter.complete(resultMap);
                    return;
                } catch (Exception e) {
                    responseWaiter.fail(e);
                    return;
                }
            }
            case 1: {
                MessagingPlugin messagingPlugin = this.plugin;
                ResponseWaiter responseWaiter = this.result;
                HashMap hashMap = new HashMap();
                try {
                    boolean granted = true;
                    // The check uses the application context, and status 1 is reported as soon as
                    // POST_NOTIFICATIONS is already granted.
                    if (AppContextHolder.context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                    }
                    if (granted) {
                        hashMap.put("authorizationStatus", 1);
                        responseWaiter.complete(hashMap);
                        return;
                    }
                    // The request goes to the plugin's permission helper with the current
                    // activity; both callbacks receive the waiter and PermissionCallback also gets
                    // the result map, so finishing happens there.
                    messagingPlugin.permissionHelper.requestPermission(messagingPlugin.activity, new PermissionCallback(messagingPlugin, hashMap, responseWaiter), new CallbackHandler(0, responseWaiter));
                    return;
                } catch (Exception e) {
                    responseWaiter.fail(e);
                    return;
                }
            }
            default: {
                MessagingPlugin messagingPlugin = this.plugin;
                ResponseWaiter responseWaiter = this.result;
                try {
                    Map<String, Object> statusMap = new HashMap<>();
                    // From API 33 the plugin's own authorization status is used; below that there
                    // is no runtime notification permission, so the system's notifications-enabled
                    // flag is mapped to 1 or 0.
                    if (Build.VERSION.SDK_INT >= 33) {
                        statusMap.put("authorizationStatus", Integer.valueOf(messagingPlugin.getAuthorizationStatus()));
                    } else {
                        Context context = AppContextHolder.context;
                        NotificationManagerWrapper notificationManagerWrapper = new NotificationManagerWrapper(context);
                        statusMap.put("authorizationStatus", Integer.valueOf(notificationManagerWrapper.notificationManager.areNotificationsEnabled() ? 1 : 0));
                    }
                    responseWaiter.complete(statusMap);
                    return;
                } catch (Exception e) {
                    responseWaiter.fail(e);
                    return;
                }
            }
        }
    }
}
