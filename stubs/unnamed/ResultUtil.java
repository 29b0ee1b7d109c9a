// Stand-in for Kotlin's Result.exceptionOrNull.
package unnamed;

public final class ResultUtil {
    private ResultUtil() {
    }

    public static Throwable exceptionOrNull(Object result) {
        if (result instanceof ListenerWrapper && ((ListenerWrapper) result).value instanceof Throwable) {
            return (Throwable) ((ListenerWrapper) result).value;
        }
        return null;
    }
}
