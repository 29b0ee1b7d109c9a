// Stand-in for AndroidX core's ActivityRecreator lookups: the ActivityThread members it relaunches an activity
// through before API 28; each is null where the platform does not have it.
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateReflection {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method performStopMethod = method("performStopActivity", android.os.IBinder.class,
            boolean.class, String.class);
    public static final Method performStopMethodLegacy = method("performStopActivity", android.os.IBinder.class,
            boolean.class);
    /**
     * This lookup runs on every API level here, while ActivityRecreator looks it up only on API 26
     * and 27 and keeps null otherwise.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", android.os.IBinder.class,
            java.util.List.class, java.util.List.class, int.class, boolean.class,
            android.content.res.Configuration.class, android.content.res.Configuration.class, boolean.class,
            boolean.class);

    private RecreateReflection() {
    }

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... parameters) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, parameters);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }
}
