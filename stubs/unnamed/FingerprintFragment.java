// Stands in for androidx-biometric's FingerprintDialogFragment.
package unnamed;

import android.content.Context;

public abstract class FingerprintFragment {
    public DialogModel viewModel;

    public abstract Context getContext();

    public interface DialogModel {
        void setDialogState(int state);

        void setHelpMessage(CharSequence message);
    }
}
