// Stand-in for the ConcurrentModificationException helper of Guava's compact collections.
package unnamed;

public final class ErrorHandler {
    private ErrorHandler() {
    }

    public static void throwConcurrentModification() {
        throw new java.util.ConcurrentModificationException();
    }
}
