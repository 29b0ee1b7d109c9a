// Stand-in for firebase_messaging's FlutterFirebaseMessagingPlugin: its method channel runs each call as a task on
// the Firebase thread pool and answers when the task ends; foreground messages go to Dart as Messaging#onMessage, and
// a notification that opens the running activity as Messaging#onMessageOpenedApp.
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import io.flutter.plugins.firebase.core.FlutterFirebasePlugin;
import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingReceiver;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class MessagingPlugin implements FlutterPlugin, ActivityAware, CallHandler, NewIntentHandler {
    public final HashMap<String, Boolean> handledIds = new HashMap<>();
    public final MessagingPermissions permissionHelper = new MessagingPermissions();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ParcelableMessage initialMessage;
    public Map<String, Object> initialNotification;
    public Activity activity;
    private Context context;
    private MethodChannelSetup channel;
    private TopicSubscriber topics;

    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        context = binding.applicationContext;
        AppContextHolder.context = context;
        channel = new MethodChannelSetup(binding.binaryMessenger, "plugins.flutter.io/firebase_messaging");
        channel.setMethodCallHandler(this);
        if (RemoteMessageLiveData.instance == null) {
            RemoteMessageLiveData.instance = new RemoteMessageLiveData();
        }
        // Only messages are observed in this stub; the plugin also observes new tokens and sends
        // them to Dart as Messaging#onTokenRefresh.
        RemoteMessageLiveData.instance.observeForever(message -> channel.invokeMethod("Messaging#onMessage",
                MessageMaps.toMap((ParcelableMessage) message), null));
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        // Only the handler is cleared here; the observer from onAttachedToEngine stays on the
        // LiveData, unlike the plugin, which removes its observers.
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onAttachedToActivity(ActivityBinding binding) {
        activity = binding.activity;
        binding.addRequestPermissionsResultListener(permissionHelper);
        binding.newIntentListeners.add(this);
    }

    /** A new intent naming a received message keeps it for getInitialMessage and tells Dart it opened the app. */
    @Override
    public boolean onNewIntent(Intent intent) {
        if (intent.getExtras() == null) {
            return false;
        }
        String messageId = intent.getExtras().getString("google.message_id");
        if (messageId == null) {
            messageId = intent.getExtras().getString("message_id");
        }
        if (messageId == null) {
            return false;
        }
        ParcelableMessage message = (ParcelableMessage) FlutterFirebaseMessagingReceiver.notifications.get(messageId);
        Map<String, Object> notification = null;
        if (message == null) {
            HashMap<String, Object> stored = TypedDispatcher.getInstance().getNotificationMessage(messageId);
            if (stored == null) {
                return false;
            }
            message = MessageMaps.fromMap(stored);
            notification = (Map<String, Object>) stored.get("notification");
        }
        initialMessage = message;
        initialNotification = notification;
        handledIds.put(messageId, true);
        FlutterFirebaseMessagingReceiver.notifications.remove(messageId);
        Map<String, Object> map = MessageMaps.toMap(message);
        if (message.getNotification() == null && notification != null) {
            map.put("notification", notification);
        }
        channel.invokeMethod("Messaging#onMessageOpenedApp", map, null);
        activity.setIntent(intent);
        return true;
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
        switch (call.method) {
            case "Messaging#getInitialMessage":
                run(0, result);
                return;
            case "Messaging#requestPermission":
                run(Build.VERSION.SDK_INT >= 33 ? 1 : 2, result);
                return;
            case "Messaging#getNotificationSettings":
                run(2, result);
                return;
            case "Messaging#subscribeToTopic":
            case "Messaging#unsubscribeFromTopic": {
                String topic = call.argument("topic");
                int mode = call.method.equals("Messaging#subscribeToTopic") ? 5 : 6;
                ResponseWaiter waiter = answer(result);
                FlutterFirebasePlugin.cachedThreadPool.execute(() -> {
                    try {
                        waiter.complete(TaskUtils.await((TaskResult) new FidContinuation(topic, mode).then((Object) topics())));
                    } catch (Exception e) {
                        waiter.fail(e);
                    }
                });
                return;
            }
            default:
                // Any other method, such as Messaging#getToken or Messaging#deleteToken, gets
                // notImplemented in this stub, while the firebase_messaging plugin handles them.
                result.notImplemented();
        }
    }

    /** POST_NOTIFICATIONS decides the status from API 33 on: 1 when granted, 0 when not. */
    public int getAuthorizationStatus() {
        return context.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    private void run(int mode, MethodResult result) {
        FlutterFirebasePlugin.cachedThreadPool.execute(new MessagingTask(this, answer(result), mode));
    }

    private ResponseWaiter answer(MethodResult result) {
        ResponseWaiter waiter = new ResponseWaiter();
        waiter.task.future.whenComplete((value, error) -> mainHandler.post(() -> {
            if (error == null) {
                result.success(value);
            } else {
                result.error("firebase_messaging", error.getMessage(), null);
            }
        }));
        return waiter;
    }

    private synchronized TopicSubscriber topics() {
        if (topics == null) {
            topics = (TopicSubscriber) new InstanceIdCallable(context, new ScheduledThreadPoolExecutor(1), null, null, null,
                    null).call();
        }
        return topics;
    }
}
