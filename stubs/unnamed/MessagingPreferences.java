// Stand-in for firebase-messaging's proxy-notification preferences.
package unnamed;

import android.content.Context;

public final class MessagingPreferences {
    private MessagingPreferences() {
    }

    public static void update(Context context, ServiceHolder rpc, boolean retainProxiedNotifications) {
        context.getSharedPreferences("com.google.firebase.messaging", 0).edit()
                .putBoolean("proxy_retention", retainProxiedNotifications).apply();
    }
}
