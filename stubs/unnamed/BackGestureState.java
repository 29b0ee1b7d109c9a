// Stand-in for androidx.navigationevent's processor state: registered callbacks, the input and callback of the running gesture, and the state flow.
package unnamed;

import java.util.ArrayList;

public final class BackGestureState {
    public final ArrayList<BackCallbackWrapper> callbacks = new ArrayList<>();
    public final MutableStateHolder stateFlow = new MutableStateHolder(IdleState.INSTANCE);
    public BackInput activeInput;
    public int activePriority;
    public BackCallbackWrapper activeCallback;

    /** The last registered enabled callback of that priority wins. */
    public BackCallbackWrapper findCallback(int priority) {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            BackCallbackWrapper callback = callbacks.get(i);
            if (callback.enabled && callback.priority == priority) {
                return callback;
            }
        }
        return null;
    }
}
