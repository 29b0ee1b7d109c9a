// Stand-in for androidx.navigationevent's NavigationEventDispatcher: starts and completes gestures on the state's callbacks; a FlutterFragment's callback (mode 0) starts and commits the gesture in Dart.
package unnamed;

import io.flutter.embedding.android.FlutterFragment;

public final class InputDispatcher {
    public final BackGestureState state = new BackGestureState();

    public void dispatchStart(BackInput input, GestureEvent event) {
        BackCallbackWrapper callback = state.findCallback(-1);
        state.activeInput = input;
        state.activePriority = -1;
        state.activeCallback = callback;
        if (event != null) {
            if (callback != null) {
                BackEvent2 backEvent = new BackEvent2(event);
                callback.callbackDispatcher.onBackStarted(backEvent);
                if (callback.callbackDispatcher.mode == 0) {
                    ((FlutterFragment) callback.callbackDispatcher.delegate).startBackGesture(backEvent);
                }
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
            if (callback.callbackDispatcher.mode == 0) {
                ((FlutterFragment) callback.callbackDispatcher.delegate).commitBackGesture();
            }
        }
        state.stateFlow.update(null, IdleState.INSTANCE);
    }
}
