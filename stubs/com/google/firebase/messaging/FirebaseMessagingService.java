// Stand-in for firebase-messaging's FirebaseMessagingService.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.ParcelableMessage;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        // No binder is returned here, unlike firebase-messaging, whose service returns one.
        return null;
    }

    /** A new token goes to onNewToken; any other intent with extras is a message for onMessageReceived. */
    public void handleIntent(Intent intent) {
        if ("com.google.firebase.messaging.NEW_TOKEN".equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (intent.getExtras() != null) {
            onMessageReceived(new ParcelableMessage(intent.getExtras()));
        }
    }

    public void onMessageReceived(ParcelableMessage message) {
    }

    public void onNewToken(String token) {
    }
}
