/*
 * Relays activity pause and resume events from Android's lifecycle callbacks to a LifecycleHost
 * while enabled is true; the other callbacks only dereference their arguments, so a null one
 * throws NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityLifecycleForwarder implements Application.ActivityLifecycleCallbacks {
   public final LifecycleHost host;
   public boolean enabled;

   public ActivityLifecycleForwarder(LifecycleHost host) {
      // Calling getClass() on a null host throws NullPointerException here, at construction,
      // instead of later inside a callback.
      host.getClass();
      this.host = host;
      this.enabled = true;
   }

   @Override
   public final void onActivityCreated(Activity activity, Bundle bundle) {
      activity.getClass();
   }

   @Override
   public final void onActivityDestroyed(Activity activity) {
      activity.getClass();
   }

   @Override
   public final void onActivityPaused(Activity activity) {
      activity.getClass();
      // Clearing enabled stops forwarding without unregistering the callbacks; it starts out true.
      if (this.enabled) {
         this.host.onPause();
      }

   }

   @Override
   public final void onActivityResumed(Activity activity) {
      activity.getClass();
      if (this.enabled) {
         this.host.onResume();
      }

   }

   @Override
   public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
      activity.getClass();
      bundle.getClass();
   }

   @Override
   public final void onActivityStarted(Activity activity) {
      activity.getClass();
   }

   @Override
   public final void onActivityStopped(Activity activity) {
      activity.getClass();
   }
}
