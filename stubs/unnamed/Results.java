// Stand-in for kotlin.Result's failure form and throwOnFailure.
package unnamed;

public final class Results {
    private Results() {
    }

    /**
     * A failed outcome as a continuation receives it.
     */
    public static final class Failure {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            Results.<RuntimeException>sneakyThrow(((Failure) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
