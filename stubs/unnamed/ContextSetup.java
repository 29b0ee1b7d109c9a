// Stand-in for firebase-messaging's proxy-notification setup; without Play services there is no delegate to set.
package unnamed;

import android.content.Context;

public final class ContextSetup {
    private ContextSetup() {
    }

    public static void initialize(Context context) {
    }
}
