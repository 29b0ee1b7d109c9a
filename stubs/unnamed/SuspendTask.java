// Stand-in for a library's suspend block over its session, picked by kind.
package unnamed;

public final class SuspendTask {
    public final Session session;
    public final Continuation completion;
    public final int kind;

    public SuspendTask(Session session, Continuation completion, int kind) {
        this.session = session;
        this.completion = completion;
        this.kind = kind;
    }
}
