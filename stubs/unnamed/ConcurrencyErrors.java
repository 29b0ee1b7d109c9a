// Stand-in for the renamed failure outlines of Guava's compact collections and argument checks.
package unnamed;

import java.util.NoSuchElementException;

public final class ConcurrencyErrors {
    private ConcurrencyErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
