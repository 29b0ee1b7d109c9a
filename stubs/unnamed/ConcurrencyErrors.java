// Stand-in for the NoSuchElementException helper of Guava's compact collections.
package unnamed;

public final class ConcurrencyErrors {
    private ConcurrencyErrors() {
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }
}
