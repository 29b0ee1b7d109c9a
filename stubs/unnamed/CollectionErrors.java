// Stand-in for kotlin's inlined empty-collection error.
package unnamed;

import java.util.NoSuchElementException;

public final class CollectionErrors {
    private CollectionErrors() {
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }
}
