// Stand-in for androidx.navigationevent's NavigationEventDispatcher: starts and completes gestures on the state's callbacks.
package unnamed;

public final class InputDispatcher {
    public final BackGestureState state = new BackGestureState();

    public void dispatchStart(BackInput input, GestureEvent event) {
        BackCallbackWrapper callback = state.findCallback(-1);
        state.activeInput = input;
        state.activePriority = -1;
        state.activeCallback = callback;
        if (event != null) {
            if (callback != null) {
                callback.callbackDispatcher.onBackStarted(new BackEvent2(event));
            }
            state.stateFlow.update(null, new ProgressState(event));
        }
    }

    public void dispatchCompleted(BackInput input) {
        BackCallbackWrapper callback = state.activeCallback != null ? state.activeCallback : state.findCallback(-1);
        state.activeCallback = null;
        state.activePriority = 0;
        state.activeInput = null;
        if (callback != null) {
            callback.callbackDispatcher.onBackInvoked();
        }
        state.stateFlow.update(null, IdleState.INSTANCE);
    }
}
