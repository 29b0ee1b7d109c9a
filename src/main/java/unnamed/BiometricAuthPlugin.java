/*
 * Connects a Flutter host API channel to biometric authentication on Android. onAttachedToEngine
 * registers this object as the handler on the engine's messenger, and onDetachedFromEngine
 * unregisters it. Attaching or reattaching to an activity builds a fresh AuthHelper and
 * KeyguardManager from that activity and stores its lifecycle. Detaching clears only the activity
 * and lifecycle, so the helper and keyguard manager stay set. cancelAuthentication reads the
 * shared authenticating flag and authSession to tear down a prompt in progress.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BiometricAuthPlugin implements FlutterPlugin, ActivityAware, PluginBinding {
    public AuthHelper authHelper;
    /**
     * cancelAuthentication tears the session down only while this is true, and resets it to false
     * on every call that does not throw.
     */
    public final AtomicBoolean authenticating = new AtomicBoolean(false);
    public Activity activity;
    public KeyguardManager keyguardManager;
    public AuthSession authSession;
    public ActivityLifecycle lifecycleRef;

    /**
     * Returns true unless an exception is thrown. When no authentication is running, it only
     * clears the flag and still reports true. Failures along the way are logged rather than
     * thrown, so a missing fragment manager or fragment still counts as success.
     */
    public final boolean cancelAuthentication() {
        try {
            if (this.authenticating.get()) {
                AuthSession session = this.authSession;
                if (session != null) {
                    PromptLauncher fragmentManagerHolder = session.fragmentManagerHolder;
                    if (fragmentManagerHolder != null) {
                        HostFragmentManager fragmentManager = fragmentManagerHolder.manager;
                        if (fragmentManager == null) {
                            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                        } else {
                            PromptFragment biometricFragment = (PromptFragment) fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment");
                            if (biometricFragment == null) {
                                Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.");
                            } else {
                                // Passes code 3 to the fragment's cancel.
                                biometricFragment.cancel(3);
                            }
                        }
                    }
                    // The launcher is dropped whether or not the fragment was found, so a later
                    // call does not retry on this session.
                    session.fragmentManagerHolder = null;
                }
                this.authSession = null;
            }
            this.authenticating.set(false);
            return true;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final void onAttachedToActivity(ActivityBinding activityBinding) {
        // getClass() here acts as a null check: a null binding throws NullPointerException before
        // any state changes.
        activityBinding.getClass();
        Activity activity2 = activityBinding.activity;
        // With no activity, the previous activity, helper and keyguard manager are kept, but the
        // lifecycle below is still replaced.
        if (activity2 != null) {
            this.activity = activity2;
            Context baseContext = activity2.getBaseContext();
            this.authHelper = new AuthHelper(new BiometricContext(activity2, 0));
            this.keyguardManager = (KeyguardManager) baseContext.getSystemService("keyguard");
        }
        this.lifecycleRef = activityBinding.lifecycleReference.getLifecycle();
    }

    @Override
    public final void onAttachedToEngine(EngineBinding enginePluginBinding) {
        enginePluginBinding.getClass();
        BinaryMessenger binaryMessenger = enginePluginBinding.binaryMessenger;
        binaryMessenger.getClass();
        // Passing this as the handler routes channel calls to this object; onDetachedFromEngine
        // passes null on the same channel to remove it.
        ApiRegistrar.setUp(PluginBinding.CHANNEL, binaryMessenger, this);
    }

    @Override
    public final void onDetachedFromActivity() {
        // authHelper, keyguardManager and authSession are left as they are.
        this.lifecycleRef = null;
        this.activity = null;
    }

    @Override
    public final void onDetachedFromActivityForConfigChanges() {
        this.lifecycleRef = null;
        this.activity = null;
    }

    @Override
    public final void onDetachedFromEngine(EngineBinding enginePluginBinding) {
        enginePluginBinding.getClass();
        BinaryMessenger binaryMessenger = enginePluginBinding.binaryMessenger;
        binaryMessenger.getClass();
        ApiRegistrar.setUp(PluginBinding.CHANNEL, binaryMessenger, null);
    }

    @Override
    public final void onReattachedToActivityForConfigChanges(ActivityBinding activityBinding) {
        // Same steps as onAttachedToActivity, run again after a configuration change.
        activityBinding.getClass();
        Activity activity2 = activityBinding.activity;
        if (activity2 != null) {
            this.activity = activity2;
            Context baseContext = activity2.getBaseContext();
            this.authHelper = new AuthHelper(new BiometricContext(activity2, 0));
            this.keyguardManager = (KeyguardManager) baseContext.getSystemService("keyguard");
        }
        this.lifecycleRef = activityBinding.lifecycleReference.getLifecycle();
    }
}
