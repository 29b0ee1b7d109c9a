/*
 * Answers channel requests for one biometric host, picking the request by the mode fixed at
 * construction. Modes 0 to 3 are queries: whether credentials exist, whether the helper reports
 * support, cancelling authentication, and which authenticator levels pass. Each query replies with
 * a one-item list, or, on any Throwable, with a list of three error strings. Any other mode starts
 * an authentication prompt. It replies at once through a ResultWrapper with an error code, or
 * hands that wrapper to the launched session.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CredentialCheckTask implements LifecycleCallback {
    public final int mode;
    public final PluginBinding host;

    public CredentialCheckTask(PluginBinding authHost, int mode) {
        this.mode = mode;
        this.host = authHost;
    }

    @Override
    public final void onMessage(Object message, MultiTypeHolder multiTypeHolder) {
        switch (this.mode) {
            case 0: {
                List list;
                try {
                    BiometricAuthPlugin biometricAuthHost = (BiometricAuthPlugin) this.host;
                    KeyguardManager keyguardManager = biometricAuthHost.keyguardManager;
                    boolean hasCredentials = false;
                    // Credentials count as present when the keyguard is secure. With no keyguard,
                    // or one that is not secure, they count only when the helper returns 0 for
                    // 255.
                    if (keyguardManager == null || !keyguardManager.isDeviceSecure()) {
                        AuthHelper authHelper = biometricAuthHost.authHelper;
                        if (authHelper != null && authHelper.canAuthenticate(255) == 0) {
                            hasCredentials = true;
                        }
                    } else {
                        hasCredentials = true;
                    }
                    list = Lists.singletonList(hasCredentials);
                } catch (Throwable thrown) {
                    // The failure reply lists the simple class name, the toString and the cause
                    // with the stack trace, in place of the result.
                    String details = EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown));
                    list = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), details});
                }
                multiTypeHolder.reply(list);
                break;
            }
            case 1: {
                List list;
                try {
                    AuthHelper authHelper = ((BiometricAuthPlugin) this.host).authHelper;
                    // True unless the helper is missing or returns 12 for 255; any other return
                    // value counts as true.
                    list = Lists.singletonList(authHelper != null && authHelper.canAuthenticate(255) != 12);
                } catch (Throwable thrown) {
                    String details = EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown));
                    list = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), details});
                }
                multiTypeHolder.reply(list);
                break;
            }
            case 2: {
                List list;
                try {
                    list = Lists.singletonList(((BiometricAuthPlugin) this.host).cancelAuthentication());
                } catch (Throwable thrown) {
                    String details = EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown));
                    list = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), details});
                }
                multiTypeHolder.reply(list);
                break;
            }
            case 3: {
                List list;
                try {
                    AuthHelper authHelper = ((BiometricAuthPlugin) this.host).authHelper;
                    // Stays null when there is no helper, so the reply is a list holding null
                    // rather than an empty list.
                    ListBuilder authenticators = null;
                    if (authHelper != null) {
                        ListBuilder builder = Lists.createBuilder();
                        // The checks are independent: if both return 0 the list is [WEAK, STRONG],
                        // and if neither does, buildOrEmpty gets an empty builder.
                        if (authHelper.canAuthenticate(255) == 0) {
                            builder.add(Authenticator.WEAK);
                        }
                        if (authHelper.canAuthenticate(15) == 0) {
                            builder.add(Authenticator.STRONG);
                        }
                        authenticators = Lists.buildOrEmpty(builder);
                    }
                    list = Lists.singletonList(authenticators);
                } catch (Throwable thrown) {
                    String details = EncoderRegistry.concat("Cause: ", thrown.getCause(), ", Stacktrace: ", Log.getStackTraceString(thrown));
                    list = Lists.listOf(new String[]{thrown.getClass().getSimpleName(), thrown.toString(), details});
                }
                multiTypeHolder.reply(list);
                break;
            }
            default: {
                // Not inside a try, so the message must be a list with the parameters at 0 and the
                // prompt info at 1. A missing or mistyped item throws to the caller.
                List list = (List) message;
                Object paramsArg = list.get(0);
                paramsArg.getClass();
                BiometricParams biometricParams = (BiometricParams) paramsArg;
                Object promptInfoArg = list.get(1);
                promptInfoArg.getClass();
                PromptInfo promptInfo = (PromptInfo) promptInfoArg;
                ResultWrapper resultWrapper = new ResultWrapper(multiTypeHolder, 21);
                BiometricAuthPlugin biometricAuthHost = (BiometricAuthPlugin) this.host;
                biometricAuthHost.getClass();
                Activity activity = biometricAuthHost.activity;
                AtomicBoolean inProgress = biometricAuthHost.authenticating;
                // Preconditions are checked in order and only the first failure is reported:
                // authentication already running, a null or finishing activity, an activity that
                // is not a FragmentHostActivity, then no credentials.
                if (inProgress.get()) {
                    PigeonDataObject authError = new PigeonDataObject(ErrorCode.ALREADY_IN_PROGRESS, null);
                    resultWrapper.invoke(new Result(authError));
                } else if (activity != null ? activity.isFinishing() : true) {
                    PigeonDataObject authError = new PigeonDataObject(ErrorCode.NO_ACTIVITY, null);
                    resultWrapper.invoke(new Result(authError));
                } else if (!(activity instanceof FragmentHostActivity)) {
                    PigeonDataObject authError = new PigeonDataObject(ErrorCode.NOT_FRAGMENT_ACTIVITY, null);
                    resultWrapper.invoke(new Result(authError));
                } else {
                    KeyguardManager keyguardManager3 = biometricAuthHost.keyguardManager;
                    boolean hasCredentials;
                    if (keyguardManager3 == null || !keyguardManager3.isDeviceSecure()) {
                        AuthHelper authHelper = biometricAuthHost.authHelper;
                        hasCredentials = authHelper != null && authHelper.canAuthenticate(255) == 0;
                    } else {
                        hasCredentials = true;
                    }
                    if (!hasCredentials) {
                        PigeonDataObject authError = new PigeonDataObject(ErrorCode.NO_CREDENTIALS, null);
                        resultWrapper.invoke(new Result(authError));
                    } else {
                        // Marked in progress before the prompt is built, so a second request
                        // arriving meanwhile fails with ALREADY_IN_PROGRESS.
                        inProgress.set(true);
                        AuthLauncher authLauncher = new AuthLauncher(4, biometricAuthHost, resultWrapper);
                        boolean allowDeviceCredential;
                        // Device credentials are allowed only when the check is not skipped. Below
                        // API 30 the keyguard's secure state decides; from API 30 on, the helper
                        // must return 0 for 32768.
                        if (!biometricParams.skipDeviceSecureCheck) {
                            boolean deviceSecure;
                            if (Build.VERSION.SDK_INT < 30) {
                                KeyguardManager keyguardManager4 = biometricAuthHost.keyguardManager;
                                deviceSecure = keyguardManager4 != null && keyguardManager4.isDeviceSecure();
                            } else {
                                AuthHelper authHelper = biometricAuthHost.authHelper;
                                deviceSecure = authHelper != null && authHelper.canAuthenticate(32768) == 0;
                            }
                            allowDeviceCredential = deviceSecure;
                        } else {
                            allowDeviceCredential = false;
                        }
                        FragmentHostActivity fragmentHostActivity = (FragmentHostActivity) activity;
                        // The session observes the lifecycle holder when one exists, and otherwise
                        // the application's activity lifecycle callbacks. It is stored on the host
                        // before the prompt is shown.
                        ActivityLifecycle sessionRegistrar = biometricAuthHost.lifecycleRef;
                        AuthSession authSession = new AuthSession(sessionRegistrar, fragmentHostActivity, biometricParams, promptInfo, authLauncher, allowDeviceCredential);
                        biometricAuthHost.authSession = authSession;
                        if (sessionRegistrar != null) {
                            sessionRegistrar.addObserver(authSession);
                        } else {
                            fragmentHostActivity.getApplication().registerActivityLifecycleCallbacks(authSession);
                        }
                        // The launcher gets the session's executor and the session itself, and
                        // then shows the session's prompt arguments.
                        authSession.fragmentManagerHolder = new PromptLauncher(fragmentHostActivity, authSession.executor, authSession);
                        authSession.fragmentManagerHolder.show(authSession.promptArgs);
                    }
                }
                break;
            }
        }
    }
}
