// Stand-in for the callback task that SimpleCallbackTask extends.
package unnamed;

public class CallbackTask {
    public final HeadStart headStart;
    public final TaskCallback handler;

    public CallbackTask(HeadStart headStart, TaskCallback handler) {
        this.headStart = headStart;
        this.handler = handler;
    }
}
