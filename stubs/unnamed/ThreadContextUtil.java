// Stand-in for kotlinx-coroutines' ThreadContext; a context here holds no thread-context elements.
package unnamed;

public final class ThreadContextUtil {
    public static final Object NO_CONTEXT = new Object();

    private ThreadContextUtil() {
    }

    public static Object countElements(ExecutionContext context) {
        return 0;
    }

    public static Object updateContext(ExecutionContext context, Object countOrElement) {
        return NO_CONTEXT;
    }

    public static void restoreContext(ExecutionContext context, Object oldState) {
    }
}
