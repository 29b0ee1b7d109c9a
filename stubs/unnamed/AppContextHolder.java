// Stands in for firebase_messaging's ContextHolder (the application context).
package unnamed;

import android.content.Context;

public final class AppContextHolder {
    public static Context context;
}
