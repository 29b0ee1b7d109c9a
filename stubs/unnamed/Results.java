// Stand-in for kotlin.Result's throwOnFailure; a failure is a ListenerWrapper holding the Throwable.
package unnamed;

public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        if (result instanceof ListenerWrapper && ((ListenerWrapper) result).value instanceof Throwable) {
            Results.<RuntimeException>sneakyThrow((Throwable) ((ListenerWrapper) result).value);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
