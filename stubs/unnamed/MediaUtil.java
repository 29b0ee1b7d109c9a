// Stand-in for Media3's Util, reached under the names MediaUtil, LogTags, HandlerUtil and BufferSizing.
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.util.Util;

public final class MediaUtil {
    public static final String DEVICE_INFO = Util.DEVICE_DEBUG_INFO;

    private MediaUtil() {
    }

    public static long msToUs(long timeMs) {
        return Util.msToUs(timeMs);
    }

    public static long usToMs(long timeUs) {
        return Util.usToMs(timeUs);
    }

    public static long constrainValue(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    /** Index of the first entry equal to value, else of the last entry below it (inclusive search). */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, true, stayInBounds);
    }

    public static int floorIndex(Session array, long value) {
        return Util.binarySearchFloor(array.values, value, true, true);
    }

    public static String keyFor(int value) {
        return Util.intToStringMaxRadix(value);
    }

    public static Handler createHandler(Handler.Callback callback) {
        return Util.createHandlerForCurrentOrMainLooper(callback);
    }

    public static int ceilDivide(int numerator, int denominator) {
        return Util.ceilDivide(numerator, denominator);
    }

    /**
     * Runs at once on the handler's own thread, otherwise posts; false when the post is refused.
     */
    public static boolean postOrRun(Handler handler, Runnable runnable) {
        Looper looper = handler.getLooper();
        if (!looper.getThread().isAlive()) {
            return false;
        }
        if (looper == Looper.myLooper()) {
            runnable.run();
            return true;
        }
        return handler.post(runnable);
    }
}
