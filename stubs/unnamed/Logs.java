// Stand-in for inlined string concatenation and warning-log helpers.
package unnamed;

import android.util.Log;

public final class Logs {
    private Logs() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String finish(StringBuilder builder, String value, String last) {
        return builder.append(value).append(last).toString();
    }

    public static void warn(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }
}
