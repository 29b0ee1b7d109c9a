// Stands in for firebase_messaging's background service: messages queued before Dart starts, the executor, and the
// work a background message is enqueued as.
package io.flutter.plugins.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.AuthHelper;

public abstract class FlutterFirebaseMessagingBackgroundService extends a {
    public static final List D = Collections.synchronizedList(new LinkedList());
    public static AuthHelper E;

    /** The intent, already addressed to this service, starts it. */
    public static void enqueueMessageProcessing(Context context, Intent intent, boolean highPriority) {
        // highPriority is ignored and the service is started directly, where firebase_messaging
        // enqueues background work.
        context.startService(intent);
    }
}
