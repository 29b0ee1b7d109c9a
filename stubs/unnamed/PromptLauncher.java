// Stand-in for androidx.biometric's BiometricPrompt: shows Android's biometric prompt, its fragment kept by tag.
package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;

import java.util.concurrent.Executor;

public final class PromptLauncher {
    public final FragmentHostActivity activity;
    public final Executor executor;
    public final AuthSession callback;
    public final HostFragmentManager manager = new HostFragmentManager();

    public PromptLauncher(FragmentHostActivity activity, Executor executor, AuthSession callback) {
        this.activity = activity;
        this.executor = executor;
        this.callback = callback;
    }

    /**
     * With device credentials allowed the lock screen is offered as well; otherwise the prompt
     * has a cancel button, which ends it with an error.
     */
    public void show(PromptInfo info) {
        PromptFragment fragment = new PromptFragment();
        manager.add("androidx.biometric.BiometricFragment", fragment);
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(activity)
                .setTitle(info.signInTitle)
                .setDescription(info.reason);
        if (callback.allowCredentials && !callback.options.skipDeviceSecureCheck) {
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        } else {
            builder.setNegativeButton(info.cancelButton, executor, (dialog, which) -> callback.onAuthenticationError(
                    BiometricPrompt.BIOMETRIC_ERROR_NEGATIVE_BUTTON, info.cancelButton));
        }
        builder.build().authenticate(fragment.cancellationSignal, executor, callback);
    }
}
