// Stand-in for firebase-messaging's NotificationParams and, as kind 20, DataStore's corruption handler.
package unnamed;

import android.os.Bundle;

public final class ParamsBundle {
    public final int kind;
    public final Object value;

    public ParamsBundle(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    public boolean getBoolean(String key) {
        return "1".equals(getString(key)) || Boolean.parseBoolean(getString(key));
    }

    public String getString(String key) {
        // No fallback to firebase-messaging's older gcm.notification keys.
        return ((Bundle) value).getString(key);
    }
}
