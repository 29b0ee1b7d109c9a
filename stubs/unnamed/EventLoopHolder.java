// Stand-in for kotlinx-coroutines' ThreadLocalEventLoop.
package unnamed;

public final class EventLoopHolder {
    private static final ThreadLocal<LocalEventLoop> LOOP = ThreadLocal.withInitial(LocalEventLoop::new);

    private EventLoopHolder() {
    }

    public static LocalEventLoop current() {
        return LOOP.get();
    }
}
