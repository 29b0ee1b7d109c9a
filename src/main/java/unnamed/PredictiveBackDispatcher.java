/*
 * Bridges Android predictive-back callbacks to one of two receivers chosen by kind. With kind 0
 * each callback is forwarded unchanged to a BackGestureHandler. Any other kind treats the target
 * as a BackInvokedInput and drives the shared BackGestureState of its InputDispatcher:
 * onBackStarted opens a gesture once, onBackProgressed forwards progress to the active callback
 * and publishes a ProgressState, and onBackCancelled tears the gesture down and publishes
 * IdleState. The input's inProgress flag ties these calls together and decides which of them act.
 */
package unnamed;

import android.util.Log;
import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class PredictiveBackDispatcher implements OnBackAnimationCallback {
    /**
     * 0 selects BackGestureHandler handling; every other value casts target to BackInvokedInput,
     * so target must match the kind or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public PredictiveBackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackCancelled() {
        switch (this.kind) {
            case 0:
                ((BackGestureHandler) this.target).cancelBackGesture();
                return;
            default:
                BackInput input = (BackInvokedInput) this.target;
                InputDispatcher dispatcher = input.dispatcher;
                // An input not attached to a dispatcher is reported through Logger.illegalState
                // and the cancel ends there, leaving inProgress untouched.
                if (dispatcher == null) {
                    Logger.illegalState("This input is not added to any dispatcher.");
                    return;
                }
                // A cancel that arrives with no earlier start still goes through dispatchStart,
                // with no event, before the teardown below.
                if (!input.inProgress) {
                    dispatcher.dispatchStart(input, null);
                }
                BackGestureState state = dispatcher.state;
                state.getClass();
                // Teardown happens only when this input owns the active gesture at priority -1;
                // otherwise the cancel just clears inProgress.
                if (input.equals(state.activeInput) && -1 == state.activePriority) {
                    BackCallbackWrapper backCallbackWrapper = state.activeCallback;
                    // With no cached callback, the callback registered at priority -1 is looked up
                    // instead.
                    if (backCallbackWrapper == null) {
                        backCallbackWrapper = state.findCallback(-1);
                    }
                    // The active callback, priority and input are emptied before onBackCancelled
                    // runs on the callback.
                    state.activeCallback = null;
                    state.activePriority = 0;
                    state.activeInput = null;
                    if (backCallbackWrapper != null) {
                        backCallbackWrapper.callbackDispatcher.onBackCancelled();
                    }
                    MutableStateHolder stateFlow = state.stateFlow;
                    stateFlow.getClass();
                    // Observers of the state flow see the gesture return to IdleState.
                    stateFlow.update(null, IdleState.INSTANCE);
                }
                // Cleared on every path past the dispatcher check, so a later onBackStarted can
                // open a new gesture.
                input.inProgress = false;
                return;
        }
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackInvoked() {
        // Kind 0 commits the gesture on the handler; other kinds hand completion to the input's
        // onInvoked.
        switch (this.kind) {
            case 0:
                ((BackGestureHandler) this.target).commitBackGesture();
                return;
            default:
                ((BackInvokedInput) this.target).onInvoked();
                return;
        }
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackProgressed(BackEvent backEvent) {
        switch (this.kind) {
            case 0:
                ((BackGestureHandler) this.target).updateBackGestureProgress(backEvent);
                return;
            default:
                // getClass throws NullPointerException for a null event before any work is done.
                backEvent.getClass();
                BackInput input = (BackInvokedInput) this.target;
                GestureEvent gestureEvent = BackEvents.toGestureEvent(backEvent);
                InputDispatcher dispatcher = input.dispatcher;
                if (dispatcher == null) {
                    Logger.illegalState("This input is not added to any dispatcher.");
                    return;
                }
                // Progress is dropped unless onBackStarted has already marked this input in
                // progress.
                if (input.inProgress) {
                    BackGestureState state = dispatcher.state;
                    state.getClass();
                    // As in onBackCancelled, only the input holding the active gesture at priority
                    // -1 is served.
                    if (input.equals(state.activeInput) && -1 == state.activePriority) {
                        BackCallbackWrapper backCallbackWrapper = state.activeCallback;
                        if (backCallbackWrapper == null) {
                            backCallbackWrapper = state.findCallback(-1);
                        }
                        if (backCallbackWrapper != null) {
                            BackCallbackDispatcher backCallbackDispatcher = backCallbackWrapper.callbackDispatcher;
                            BackEvent2 backEvent2 = new BackEvent2(gestureEvent);
                            // Mode 0 targets a Flutter fragment and mode 2 a fragment manager; any
                            // other mode sends nothing to the callback, yet the ProgressState
                            // below is still published.
                            switch (backCallbackDispatcher.mode) {
                                case 0:
                                    io.flutter.embedding.android.FlutterFragment fragment = (io.flutter.embedding.android.FlutterFragment) backCallbackDispatcher.delegate;
                                    // Skipped when the fragment is no longer attached; otherwise
                                    // the event is converted back to a platform BackEvent and sent
                                    // as a map over the back gesture method channel, or a warning
                                    // is logged if the engine has no channels.
                                    if (fragment.stillAttachedForEvent("updateBackGestureProgress")) {
                                        BackEventDispatcher backEventDispatcher = fragment.delegate;
                                        BackEvent platformEvent = backEvent2.toBackEvent();
                                        backEventDispatcher.ensureAlive();
                                        FlutterEngine channelHolder = backEventDispatcher.channels;
                                        if (channelHolder != null) {
                                            channelHolder.backGestureChannel.methodChannel.invokeMethod("updateBackGestureProgress", BackEventMaps.toMap(platformEvent), null);
                                            break;
                                        } else {
                                            Log.w("FlutterActivityAndFragmentDelegate", "Invoked updateBackGestureProgress() before FlutterFragment was attached to an Activity.");
                                            break;
                                        }
                                    }
                                    break;
                                case 2:
                                    FragmentBackStackHost fragmentManager = (FragmentBackStackHost) backCallbackDispatcher.delegate;
                                    if (FragmentBackStackHost.isLoggingEnabled(2)) {
                                        Log.v("FragmentManager", "handleOnBackProgressed. PREDICTIVE_BACK = true fragment manager " + fragmentManager);
                                    }
                                    // Effects are driven only while a transitioning back stack
                                    // record exists; the effects controllers are collected for
                                    // that single record.
                                    if (fragmentManager.transitioningRecord != null) {
                                        Iterator it = fragmentManager.collectChangedControllers(new ArrayList(Collections.singletonList(fragmentManager.transitioningRecord)), 0, 1).iterator();
                                        while (it.hasNext()) {
                                            EffectsController controller = (EffectsController) it.next();
                                            controller.getClass();
                                            if (FragmentBackStackHost.isLoggingEnabled(2)) {
                                                Log.v("FragmentManager", "SpecialEffectsController: Processing Progress " + backEvent2.progress);
                                            }
                                            ArrayList operations = controller.operations;
                                            ArrayList effects = new ArrayList();
                                            // Effects of every operation on the controller are
                                            // pooled into one list.
                                            Iterator it2 = operations.iterator();
                                            while (it2.hasNext()) {
                                                CollectionUtils.addAll(((Operation) it2.next()).effects, effects);
                                            }
                                            // Passing through a set drops duplicates, so an effect
                                            // shared by two operations gets one onProgress call
                                            // per controller.
                                            List distinctEffects = ListUtils.toList(ListUtils.toSet(effects));
                                            int size = distinctEffects.size();
                                            for (int i = 0; i < size; i++) {
                                                ((Effect) distinctEffects.get(i)).onProgress(backEvent2, controller.container);
                                            }
                                        }
                                        Iterator it3 = fragmentManager.mBackStackChangeListeners.iterator();
                                        if (it3.hasNext()) {
                                            it3.next().getClass();
                                            Logger.unsupported();
                                        }
                                        break;
                                    }
                                    break;
                            }
                        }
                        // Reached whenever this input holds the active gesture, whether or not a
                        // callback was found or the mode matched.
                        MutableStateHolder stateFlow = state.stateFlow;
                        ProgressState progressState = new ProgressState(gestureEvent);
                        stateFlow.getClass();
                        stateFlow.update(null, progressState);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override // android.window.OnBackAnimationCallback
    public final void onBackStarted(BackEvent backEvent) {
        switch (this.kind) {
            case 0:
                ((BackGestureHandler) this.target).startBackGesture(backEvent);
                return;
            default:
                // A null event fails here with NullPointerException.
                backEvent.getClass();
                BackInput input = (BackInvokedInput) this.target;
                GestureEvent gestureEvent = BackEvents.toGestureEvent(backEvent);
                InputDispatcher dispatcher = input.dispatcher;
                if (dispatcher == null) {
                    Logger.illegalState("This input is not added to any dispatcher.");
                    return;
                } else {
                    // A repeated start while a gesture is running is ignored, so dispatchStart
                    // runs once per gesture.
                    if (input.inProgress) {
                        return;
                    }
                    // The dispatcher is told first and only then is inProgress set, which opens
                    // the gate for onBackProgressed.
                    dispatcher.dispatchStart(input, gestureEvent);
                    input.inProgress = true;
                    return;
                }
        }
    }
}
