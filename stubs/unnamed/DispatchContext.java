// Stand-in for the coroutine context camera2-pipe blocks on.
package unnamed;

public final class DispatchContext {
    public static final DispatchContext INSTANCE = new DispatchContext();
}
