// Stand-in for Kotlin's renamed exception-throwing outlines, and a library's report of an error it recovers from.
package unnamed;

import android.util.Log;

import java.util.NoSuchElementException;

public final class Errors {
    private Errors() {
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void report(Throwable error) {
        Log.e("Errors", "recovered from", error);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    /** Outlined form: the value comes first, then the text after it, then the text before it. */
    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
