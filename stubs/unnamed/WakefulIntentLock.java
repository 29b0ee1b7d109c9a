// Stands in for firebase-messaging's shared wake lock for wakeful intents.
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public final class WakefulIntentLock {
    public static final String EXTRA = "com.google.firebase.iid.WakeLockHolder.wakefulintent";
    public static final Object LOCK = new Object();
    public static PowerManager.WakeLock wakeLock;

    public static void init(Context context) {
        if (wakeLock == null) {
            PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "wake:com.google.firebase.iid.WakeLockHolder");
            wakeLock.setReferenceCounted(true);
        }
    }
}
