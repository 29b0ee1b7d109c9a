// Stands in for androidx-fragment's DialogFragment dismiss hand-off.
package unnamed;

import android.content.DialogInterface;

public class DialogHolder {
    public DialogInterface.OnDismissListener dismissListener;
    public DialogInterface dialog;
}
