// Stand-in for local_auth's AuthenticationHelper: one prompt, whose outcome goes to the completion handler.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Bundle;

import java.util.concurrent.Executor;

public final class AuthSession extends BiometricPrompt.AuthenticationCallback
        implements Application.ActivityLifecycleCallbacks {
    public final ActivityLifecycle lifecycle;
    public final FragmentHostActivity activity;
    public final BiometricParams options;
    public final PromptInfo promptArgs;
    public final AuthLauncher completion;
    public final boolean allowCredentials;
    public final Executor executor;
    public PromptLauncher fragmentManagerHolder;

    public AuthSession(ActivityLifecycle lifecycle, FragmentHostActivity activity, BiometricParams options,
            PromptInfo promptArgs, AuthLauncher completion, boolean allowCredentials) {
        this.lifecycle = lifecycle;
        this.activity = activity;
        this.options = options;
        this.promptArgs = promptArgs;
        this.completion = completion;
        this.allowCredentials = allowCredentials;
        this.executor = activity.getMainExecutor();
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        completion.onComplete(new PigeonDataObject(ErrorCode.SUCCESS, null));
    }

    // A rejected attempt leaves the prompt open; only an error ends the session.
    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        // Here every error code becomes FAILURE with its message, whereas local_auth sorts error
        // codes into distinct results.
        completion.onComplete(new PigeonDataObject(ErrorCode.FAILURE, String.valueOf(errString)));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    /**
     * Empty here; for sticky authentication, local_auth's helper cancels the prompt on pause and
     * offers to resume it.
     */
    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
