// Stand-in for a renamed coroutine-scoped resource: its lock, state, owner, completion and scope.
package unnamed;

public class CloseableResource {
    public final Object lock = new Object();
    public Object state;
    public boolean closed;
    public ResourceOwner owner;
    public final FutureCompleter completion = new FutureCompleter();
    public CoroutineOwner scope;

    public void close() {
        closed = true;
    }
}
