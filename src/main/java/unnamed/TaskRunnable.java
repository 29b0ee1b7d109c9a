/*
 * A single Runnable type that carries many small jobs, chosen by the kind code given at
 * construction and run against one target whose expected type depends on that code. Most cases
 * cast target, make one call or field update and return. A few carry more logic: draining a serial
 * executor's queue (16), handing queued messaging intents one at a time to a background Dart
 * callback (11), force-releasing a held wake lock (25), and stepping an auto-scroll that reposts
 * itself each frame (1). A target of the wrong type fails with ClassCastException when run, not
 * when constructed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView$SearchAutoComplete;
import androidx.appcompat.widget.Toolbar;

import com.asi.wfcc.R;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunnable implements Runnable {
    public final Object target;
    /**
     * Chooses the branch in run; 0 to 26 each have a case, and any other value goes to the default
     * branch, which cancels the task held by a CancelableHolder.
     */
    public final int kind;
    public Object completer;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public TaskRunnable(int kind, Object target, Object completer) {
        this(kind, target);
        this.completer = completer;
    }

    /**
     * Fixes kind to 24 and keeps only the session; owner is checked for null and then dropped.
     */
    public TaskRunnable(OwnerRef owner, Session target) {
        kind = 24;
        Objects.requireNonNull(owner);
        this.target = target;
    }

    /**
     * Fixes kind to 23, whose case reports a ConnectionStatus to this owner's callbacks; a null
     * owner fails here rather than later, when run.
     */
    public TaskRunnable(StateOwner owner) {
        kind = 23;
        Objects.requireNonNull(owner);
        this.target = owner;
    }

    /**
     * Used by kind 16. If draining throws an Error, the executor is set back to IDLE under the
     * queue lock before the Error is rethrown; otherwise the state would stay RUNNING, and
     * drainTaskQueue would return at once on every later call, leaving queued tasks unrun.
     */
    private void runAndResetOnError() {
        try {
            drainTaskQueue();
        } catch (Error thr) {
            synchronized (((SerialExecutor)target).queue) {
                ((SerialExecutor)target).state = ExecutorState.IDLE;
            }

            throw thr;
        }
    }

    /**
     * Used by kind 25. Under the holder's lock it does nothing if the wake lock is no longer held;
     * otherwise it logs, calls forceRelease, and if the lock is still held afterwards sets count
     * to 1 and calls release once more.
     */
    private void releaseStaleWakeLock() {
        WakeLockHolder owner = (WakeLockHolder) target;
        synchronized (owner.lock) {
            if (!owner.isHeld()) return;
            Log.e("WakeLock", String.valueOf(owner.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
            owner.forceRelease();

            if (!owner.isHeld()) return;

            owner.count = 1;
            owner.release();
        }
    }

    /**
     * Runs queued tasks one after another on the calling thread until the queue is empty. The
     * first pass claims the executor by setting RUNNING and incrementing workerRunCount; if
     * another drain already holds RUNNING it returns at once, so only one thread drains at a time.
     * Each task is polled under the queue lock but run outside it, so other threads can enqueue
     * while a task runs.
     */
    public void drainTaskQueue() {
        boolean interrupted = false;
        int started = 0;
        try {
            do {
                Runnable runnable;
                ArrayDeque arrayDeque = ((SerialExecutor) target).queue;
                synchronized (arrayDeque) {
                    if (started == 0) {
                        if (((SerialExecutor) target).state == ExecutorState.RUNNING) {
                            return;
                        }
                        ((SerialExecutor) target).workerRunCount = ((SerialExecutor) target).workerRunCount + 1L;
                        ((SerialExecutor) target).state = ExecutorState.RUNNING;
                        started = 1;
                    }
                    // State goes back to IDLE inside the same locked block that found the queue
                    // empty, so the emptiness check and the reset happen as one step under the
                    // queue lock.
                    if ((runnable = (Runnable) ((SerialExecutor) target).queue.poll()) == null) {
                        ((SerialExecutor) target).state = ExecutorState.IDLE;
                        return;
                    }
                }
                // Thread.interrupted() reads and clears the flag before each task, so one task's
                // interrupt does not carry into the next; the finally block restores the flag once
                // draining ends.
                interrupted = interrupted | Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException runtimeException) {
                    // A RuntimeException from one task is logged and the loop moves on to the
                    // next; Errors escape to runAndResetOnError.
                    AppLogger.error("SequentialExecutor", (new StringBuilder()).append("Exception while executing runnable ").append(runnable).toString(), runtimeException);
                }
            } while (true);
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                ReferenceHolder arrayRef = (ReferenceHolder) target;
                arrayRef.results = null;
                arrayRef.first = null;
                return;
            case 24:
                throw null;
            case 13:
                ValueHolderState valueHolderState = (ValueHolderState) target;
                Object newValue;
                // Takes the pending value and resets it to NOT_SET in one locked step, then
                // publishes it outside the lock; a value stored after the lock is released waits
                // for another run.
                synchronized (valueHolderState.lock) {
                    newValue = valueHolderState.pendingData;
                    valueHolderState.pendingData = ValueHolderState.NOT_SET;
                }

                valueHolderState.setValue(newValue);
                return;
            case 7:
                ExpandableHost header = (ExpandableHost) target;
                header.setExpanded(true);
                return;
            case 14:
                ((StartupHandler) target).start();
                return;
            case 15:
                SearchView$SearchAutoComplete v = (SearchView$SearchAutoComplete) target;
                // Requests the soft keyboard for this view only while B is true, then sets B to
                // false, so one setting leads to one request.
                if (v.B) {
                    ((InputMethodManager) v.getContext().getSystemService("input_method")).showSoftInput(v, 0);
                    v.B = false;
                }
                return;
            case 21:
                ((ConnectionManager) target).refresh();
                return;
            case 20:
                DrawListenerHost host = (DrawListenerHost) target;
                // The host is itself the draw listener, so it removes itself from its own view's
                // tree observer.
                host.view.getViewTreeObserver().removeOnDrawListener(host);
                return;
            case 10:
                ((io.flutter.plugins.firebase.messaging.a) ((ServiceHolder) ((TaskRunnable) target).target).worker).c();
                return;
            case 11: {
                io.flutter.plugins.firebase.messaging.a manager;
                // Each pass takes the next item from the worker's queue, or failing that the first
                // element of a second list read under that list's lock. It then delivers, parks or
                // skips the item and completes it, looping until neither source yields one.
                while (true) {
                    manager = (io.flutter.plugins.firebase.messaging.a) ((ServiceHolder) target).worker;
                    WorkQueue queue = manager.w;

                    MessageItem intent;
                    if (queue != null && (intent = queue.dequeue()) != null) {

                    } else {
                        synchronized (manager.A) {
                            if (manager.A.size() > 0) {
                                intent = (MessageItem) manager.A.remove(0);
                            } else {
                                intent = null;
                            }
                        }
                    }

                    ServiceHolder holder = (ServiceHolder) target;
                    if (intent == null) {
                        // Queue drained: hand completion back on the holder's handler.
                        ((Handler) holder.mainHandler).post(new TaskRunnable(10, this));
                        return;
                    } else {
                        io.flutter.plugins.firebase.messaging.a worker = (io.flutter.plugins.firebase.messaging.a) holder.worker;
                        Intent messageIntent = intent.getIntent();

                        FlutterFirebaseMessagingBackgroundService service = (FlutterFirebaseMessagingBackgroundService) worker;

                        // A stored callback handle of 0, the default when none is saved, means no
                        // Dart handler exists, so the message is only logged and then completed.
                        if (AppContextHolder.context.getSharedPreferences("io.flutter.firebase.messaging.callback", Context.MODE_PRIVATE).getLong("callback_handle", 0L) == 0L) {
                            Log.w("FLTFireMsgService", "A background message could not be handled in Dart as no onBackgroundMessage handler has been registered.");
                        } else {
                            List list = FlutterFirebaseMessagingBackgroundService.D;
                            synchronized (list) {
                                // While that AtomicBoolean is false, the intent is appended to the
                                // shared static list and completed at once; continue skips the
                                // completion at the bottom, so no item is completed twice.
                                if (!((AtomicBoolean) FlutterFirebaseMessagingBackgroundService.E.primary).get()) {
                                    Log.i("FLTFireMsgService", "Service has not yet started, messages will be queued.");
                                    list.add(messageIntent);
                                    intent.complete();
                                    continue;
                                }
                            }

                            // This worker thread blocks until the latch reaches zero, which only
                            // the posted task can bring about since it alone holds the latch, so
                            // items reach the main thread one at a time and in order; an interrupt
                            // ends the wait early and the item is completed anyway.
                            CountDownLatch countDownLatch = new CountDownLatch(1);
                            new Handler(service.getMainLooper()).post(new BroadcastTask(messageIntent, countDownLatch));
                            try {
                                countDownLatch.await();
                            } catch (InterruptedException e) {
                                Log.i("FLTFireMsgService", "Exception waiting to execute Dart callback", e);
                            }
                        }
                        intent.complete();
                    }
                }
            }
            case 25:
                releaseStaleWakeLock();
                return;
            case 9:
                ServiceHolder serviceHolder = (ServiceHolder) target;
                RunnableCanceller runnableCanceller = (RunnableCanceller) serviceHolder.worker;
                // getAndSet(null) clears the pending reference atomically, so only the first run
                // that finds it set removes the callbacks.
                if (runnableCanceller.pending.getAndSet(null) != null) {
                    ((Handler) serviceHolder.handler).removeCallbacks(runnableCanceller);
                }
                return;
            case 19:
                PlatformViewHost viewHost = (PlatformViewHost) target;
                ((View) viewHost.view).postDelayed((io.flutter.plugin.platform.a) viewHost.pendingTask, 128L);
                return;
            case 23:
                ConnectionStatus message = new ConnectionStatus(4, null, null);
                StateOwner owner = (StateOwner) target;
                owner.callbacks.onResult(message);
                return;
            case 1:
                ListScroller scroller = (ListScroller) target;
                ClickableView targetView = scroller.targetView;
                ScrollState state = scroller.scrollState;
                // Nothing happens once animating is false. After a reset, the first frame records
                // the start time and clears the stop fields before scrolling.
                if (!scroller.animating) {
                    return;
                }
                if (scroller.needsReset) {
                    scroller.needsReset = false;
                    state.startTime = AnimationUtils.currentAnimationTimeMillis();
                    state.lastTime = state.startTime;
                    state.stopTime = -1;
                    state.stopValue = 0.5f;
                }
                // A stopTime of 0 or less means no stop has been requested; otherwise frames
                // continue only until rampDownDuration has passed after stopTime, and then
                // animating is cleared.
                if (state.stopTime <= 0 || AnimationUtils.currentAnimationTimeMillis() <= state.stopTime + state.rampDownDuration) {
                    if (!scroller.shouldAnimate()) {
                        scroller.animating = false;
                        return;
                    }

                    // A single ACTION_CANCEL at 0,0 is delivered to the target view the first time
                    // through after needsCancel is set, and the event is recycled right after.
                    if (scroller.needsCancel) {
                        scroller.needsCancel = false;
                        long now = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                        targetView.onTouchEvent(cancelEvent);
                        cancelEvent.recycle();
                    }
                    if (state.lastTime != 0) {
                        long previousTime = state.lastTime;
                        long currentTime = AnimationUtils.currentAnimationTimeMillis();
                        float currentProgress = state.getValueAt(currentTime);
                        // The factor 4p - 4p² is an inverted parabola over p in 0..1 that peaks at
                        // 1 when p = 0.5; p = 0.25 gives 0.75. The delta is elapsed ms × factor ×
                        // velocityY, truncated to int, so 16 ms with 0.75 and velocityY 2 scrolls
                        // by 24.
                        float distance = currentProgress * 4.0f + -4.0f * currentProgress * currentProgress;
                        long timePassed = currentTime - previousTime;
                        state.lastTime = currentTime;
                        int scrollDelta = (int) (timePassed * distance * state.velocityY);
                        scroller.listView.scrollListBy(scrollDelta);

                        // Reposts itself for the next animation frame; frames stop once a pass
                        // returns without reaching this line.
                        targetView.postOnAnimation(this);
                        return;
                    }

                    // Reached when lastTime is 0; this path does not repost.
                    Diagnostics.warn("Cannot compute scroll delta before calling start()");
                } else {
                    scroller.animating = false;
                }
                return;
            case 17:
                ((Toolbar) target).u();
                return;
            case 6:
                SheetHost dialogFragment = (SheetHost) target;
                if (dialogFragment.sheet != null) {
                    dialogFragment.getBehavior();
                }
                return;
            case 22:
                ConnectionManager manager = (ConnectionManager) ((ConnectionHolder) target).manager;
                ((BaseApiClient) manager.client).disconnect(
                        manager.client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 5:
                FingerprintFragment fragment = (FingerprintFragment) target;
                Context context = fragment.getContext();
                // getContext() is null while the fragment is not attached, so the reset is skipped
                // then; otherwise the dialog state is set to 1 and the help text to the
                // touch-sensor prompt string.
                if (context == null) {
                    Log.w("FingerprintFragment",
                            "Not resetting the dialog. Context is null.");
                } else {
                    fragment.viewModel.setDialogState(1);
                    fragment.viewModel.setHelpMessage(context.getString(R.string.fingerprint_dialog_touch_sensor));
                }

                return;
            case 3:
                DialogHolder dialogInterface = (DialogHolder) target;
                dialogInterface.dismissListener.onDismiss(dialogInterface.dialog);
                return;
            case 18:

                // Rebuilds the options menu. Item updates on a DispatchingMenu are suspended while
                // the menu is cleared and refilled by the window callback, and the finally block
                // resumes them even if a callback throws.
                MenuHost listener = (MenuHost) target;
                Window.Callback callback = listener.windowCallback;
                final Menu menu = listener.getMenu();

                DispatchingMenu menuBuilder;
                if (menu instanceof DispatchingMenu) {
                    menuBuilder = (DispatchingMenu) menu;
                } else {
                    menuBuilder = null;
                }

                if (menuBuilder != null) {
                    menuBuilder.suspendItemUpdates();
                }
                try {
                    menu.clear();
                    // onPreparePanel runs only if onCreatePanelMenu returned true; if either
                    // returns false the menu is left empty.
                    if (!callback.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu)
                            || !callback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL,
                            null, menu)) {
                        menu.clear();
                    }
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.resumeItemUpdates();
                    }
                }

                return;
            case 16:
                runAndResetOnError();
                return;
            case 26:
                // Acts as a timeout: the waiter is given an IOException("TIMEOUT"), and "No
                // response" is logged only when trySetError returns true.
                if (((ResponseWaiter) target).trySetError(new IOException("TIMEOUT"))) {
                    Log.w("Rpc", "No response");
                }
                return;
            case 2:
                ChildState childState = ((FragmentHost) target).childState;
                // Creates the default state lazily; an existing state is left in place.
                if (childState.state == null) {
                    childState.state = new DefaultState();
                }
                return;
            case 0:
                ConnectionRegistry registry = (ConnectionRegistry) target;
                // Removes the entry keyed by the binder of the callbacks' Messenger from the
                // service's mConnections.
                registry.service.mConnections.remove(((Messenger) registry.callbacks.messenger).getBinder());
                return;
            case 4:
                ClickableView view = (ClickableView) target;
                // Clears pendingAction before drawableStateChanged, so that call already sees it
                // cleared.
                view.pendingAction = null;
                view.drawableStateChanged();
                return;
            case 8:
                ((CancelableFuture) target).cancel(true);
                return;
            default:
                CancelableHolder holder = (CancelableHolder) target;
                // A null task is skipped; reading the task and cancelling it both happen while
                // holding holder.lock.
                synchronized (holder.lock) {
                    ClosableTask cancelable = (ClosableTask) holder.task;
                    if (cancelable != null) {
                        cancelable.cancel();
                    }
                }

        }
    }
}
