// Stands in for an R8-outlined throw helper.
package unnamed;

public final class Failures {
    public static void unexpectedState(Object state, String prefix) {
        throw new IllegalStateException(prefix + state);
    }
}
