// Stand-in for the Play Install Referrer client's logger.
package unnamed;

import android.util.Log;

public final class ReferrerLog {
    private ReferrerLog() {
    }

    public static void info(String message) {
        Log.i("InstallReferrerClient", message);
    }

    public static void warn(String message) {
        Log.w("InstallReferrerClient", message);
    }
}
