// Stands in for firebase_messaging's background executor: the started flag and the Dart hand-off.
package io.flutter.plugins.firebase.messaging;

import android.content.Intent;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class FlutterFirebaseMessagingBackgroundExecutor {
    public final AtomicBoolean x = new AtomicBoolean(false);

    /**
     * No background isolate runs here, so the message is logged as unhandled, as when Dart has
     * registered no handler.
     */
    public void v(Intent intent, CountDownLatch latch) {
        Log.i("FLTFireBGExecutor", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
    }
}
