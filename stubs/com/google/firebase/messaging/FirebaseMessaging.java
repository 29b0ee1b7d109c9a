// Stand-in for firebase-messaging's FirebaseMessaging (members under their shipped short names); no messaging server or Play services is reached.
package com.google.firebase.messaging;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import unnamed.ServiceHolder;

public final class FirebaseMessaging {
    public final Context b;
    public final ServiceHolder c;
    public final AutoInit f;

    public FirebaseMessaging(Context context, ServiceHolder rpc, boolean autoInitEnabled) {
        this.b = context;
        this.c = rpc;
        this.f = new AutoInit(this, autoInitEnabled);
    }

    /** Starts a token fetch, which needs the messaging server: nothing to start here. */
    public void l() {
    }

    /** Proxied notifications are kept while Play services is the app's notification delegate. */
    public boolean k() {
        if (Build.VERSION.SDK_INT < 29) {
            return false;
        }
        NotificationManager manager = b.getSystemService(NotificationManager.class);
        return "com.google.android.gms".equals(manager.getNotificationDelegate());
    }

    /** Fetches proxied notification data from Play services, which isn't here. */
    public void h() {
    }

    public static final class AutoInit {
        public final FirebaseMessaging messaging;
        public final boolean enabled;

        public AutoInit(FirebaseMessaging messaging, boolean enabled) {
            this.messaging = messaging;
            this.enabled = enabled;
        }

        public boolean b() {
            return enabled;
        }
    }
}
