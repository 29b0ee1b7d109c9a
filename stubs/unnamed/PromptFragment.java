// Stand-in for androidx.biometric's BiometricFragment: cancelling it cancels the prompt it shows.
package unnamed;

import android.os.CancellationSignal;

public final class PromptFragment {
    public final CancellationSignal cancellationSignal = new CancellationSignal();

    public void cancel(int reason) {
        cancellationSignal.cancel();
    }
}
