// Stand-in for Kotlin's renamed exception-throwing outlines.
package unnamed;

import java.util.NoSuchElementException;

public final class Errors {
    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    public static void illegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
