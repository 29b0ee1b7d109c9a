/*
 * DialogFragment that shows a preset dialog when one is assigned and otherwise a lazily built
 * empty AlertDialog. It forwards cancellation to an optional listener.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class ManagedDialogFragment extends DialogFragment {
   public Dialog dialog;
   public DialogInterface.OnCancelListener cancelListener;
   public AlertDialog alertDialog;

   public ManagedDialogFragment() {
   }

   public ManagedDialogFragment(int i) {
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // With no listener set, cancellation has no effect here.
      DialogInterface.OnCancelListener listener = this.cancelListener;
      if (listener != null) {
         listener.onCancel(dialog);
      }

   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      Dialog result = this.dialog;
      if (result == null) {
         this.setShowsDialog(false);
         // The AlertDialog is built once from the host activity and reused by later calls.
         if (this.alertDialog == null) {
            Activity activity = this.getActivity();
            NullChecks.checkNotNull(activity);
            this.alertDialog = new AlertDialog.Builder(activity).create();
         }

         result = this.alertDialog;
      }
      return result;
   }
}
