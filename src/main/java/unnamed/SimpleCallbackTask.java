/*
 * CallbackTask with no added behaviour, built from a HeadStart and a TaskCallback.
 */
package unnamed;

public final class SimpleCallbackTask extends CallbackTask {

    public SimpleCallbackTask(HeadStart headStart, TaskCallback callback) {
        super(headStart, callback);
    }
}
