/*
 * Content observer that, on each change, calls the owner's o with its target and computeValue's
 * result, but only while the owner's u is false.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public abstract class ViewChangeObserver extends ContentObserver {
   public final io.flutter.view.AccessibilityBridge owner;
   public final io.flutter.view.a target;

   public ViewChangeObserver(io.flutter.view.AccessibilityBridge owner, io.flutter.view.a target) {
      // new Handler() binds to the constructing thread's Looper, so construction needs a thread
      // that has one, and change callbacks run there.
      super(new Handler());
      this.owner = owner;
      this.target = target;
   }

   public abstract boolean computeValue();

   @Override
   public final void onChange(boolean selfChange) {
      // The one-argument callback forwards with a null Uri, so both callback forms share one path.
      this.onChange(selfChange, null);
   }

   @Override
   public final void onChange(boolean selfChange, Uri uri) {
      io.flutter.view.AccessibilityBridge owner = this.owner;
      if (!owner.u) {
         owner.o(this.target, this.computeValue());
      }
   }
}
