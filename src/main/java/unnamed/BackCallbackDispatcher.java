/*
 * Holds back-gesture state for either a FlutterFragment or a FragmentBackStackHost, chosen by
 * mode, and reacts to a cancelled back gesture by telling that owner to undo it. setEnabled pushes
 * the enabled flag down to every BackCallbackWrapper in callbacks.
 */
package unnamed;

import android.util.Log;

import io.flutter.embedding.android.FlutterFragment;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackCallbackDispatcher {
   public boolean enabled;
   public final CopyOnWriteArrayList listeners;
   public final ArrayList callbacks = new ArrayList();
   public int mode;
   public Object delegate;

   public BackCallbackDispatcher(boolean enabled) {
      this.enabled = enabled;
      this.listeners = new CopyOnWriteArrayList();
   }

   /**
    * Flutter owners start enabled with the caller's mode; mode 0 is the one onBackCancelled routes
    * to the fragment.
    */
   public BackCallbackDispatcher(FlutterFragment flutterFragment, int mode) {
      this(true);
      this.mode = mode;
      this.delegate = flutterFragment;
   }

   /**
    * Fragment hosts start disabled and use mode 2, the branch that rolls back a pending fragment
    * transition.
    */
   public BackCallbackDispatcher(FragmentBackStackHost fragmentHost) {
      this(false);
      this.mode = 2;
      this.delegate = fragmentHost;
   }

   public final void onBackStarted(BackEvent2 event) {
   }

   public final void onBackProgressed(BackEvent2 event) {
   }

   public final void onBackInvoked() {
   }

   public void onBackCancelled() {
      // The labelled block lets modes 0 and 1 break out past the fragment code, while case 2 is
      // empty and falls through to it after the switch.
      cancel: {
         switch(this.mode) {
         case 0:
            FlutterFragment fragment = (FlutterFragment)this.delegate;
            if (fragment.stillAttachedForEvent("cancelBackGesture")) {
               BackEventDispatcher dispatcher = fragment.delegate;
               dispatcher.ensureAlive();
               FlutterEngine channels = dispatcher.channels;
               // Without channels there is nothing to send cancelBackGesture to, so only a warning
               // is logged.
               if (channels != null) {
                  channels.backGestureChannel.methodChannel.invokeMethod("cancelBackGesture", null, null);
                  return;
               }

               Log.w("FlutterActivityAndFragmentDelegate", "Invoked cancelBackGesture() before FlutterFragment was attached to an Activity.");
               return;
            }
            break cancel;
         case 1:
         default:
            break cancel;
         case 2:
         }

         FragmentBackStackHost host = (FragmentBackStackHost)this.delegate;
         if (FragmentBackStackHost.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "handleOnBackCancelled. PREDICTIVE_BACK = true fragment manager " + host);
         }

         if (FragmentBackStackHost.isLoggingEnabled(3)) {
            Log.d("FragmentManager", "cancelBackStackTransition for transition " + host.transitioningRecord);
         }

         FragmentTransactionRecord record = host.transitioningRecord;
         // With no transition in progress nothing is undone. Otherwise the record is marked
         // uncommitted, its commit runnables run, a TransitionRunnable is queued on it and it is
         // recommitted, then pending and postponed actions run with executingActions set before
         // the record is cleared.
         if (record != null) {
            record.committed = false;
            record.runCommitRunnables();
            FragmentTransactionRecord current = host.transitioningRecord;
            TransitionRunnable runnable = new TransitionRunnable(13, host);
            if (current.executedRunnables == null) {
               current.executedRunnables = new ArrayList();
            }

            current.executedRunnables.add(runnable);
            host.transitioningRecord.commitInternal(false, true);
            host.executingActions = true;
            host.executePendingActions(true);
            host.runPostponedActions();
            host.executingActions = false;
            host.transitioningRecord = null;
         }
      }

   }

   public final void setEnabled(boolean isEnabled) {
      this.enabled = isEnabled;
      ArrayList callbackList = this.callbacks;
      int size = callbackList.size();
      int i = 0;
      while (i < size) {
         Object item = callbackList.get(i);
         i++;
         BackCallbackWrapper wrapper = (BackCallbackWrapper)item;
         wrapper.setEnabled(wrapper.enabled && isEnabled);
      }

   }
}
