// Stand-in for kotlin.io's closeFinally: closes after a failure without hiding it.
package unnamed;

import java.io.Closeable;

public final class Closeables {
    private Closeables() {
    }

    /**
     * A null cause fails with NullPointerException; kotlin rethrows the close error.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
