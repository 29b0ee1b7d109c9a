// Stands in for firebase_messaging's background service: messages queued before Dart starts, and the executor.
package io.flutter.plugins.firebase.messaging;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import unnamed.AuthHelper;

public abstract class FlutterFirebaseMessagingBackgroundService extends a {
    public static final List D = Collections.synchronizedList(new LinkedList());
    public static AuthHelper E;
}
