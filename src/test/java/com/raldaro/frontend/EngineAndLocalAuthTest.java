/*
 * Drives the app through the console to check the local-auth method channel, event-channel listen
 * and cancel, engine groups and the AuthHelper fingerprint check. The local-auth tests first set
 * what the shadow BiometricManager answers, then send call lines and read the reply from the
 * newest printed JSON object. The engine and fingerprint tests build their objects directly and
 * bypass the console. JUnit makes a new instance per test, so each test gets its own Console and
 * printed list, and start() launches it before any command is sent.
 */
package com.raldaro.frontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;

import unnamed.AuthHelper;
import unnamed.BiometricContext;
import unnamed.CompatHelper;
import unnamed.EngineOptions;
import unnamed.FlutterEngine;
import unnamed.FlutterEngineGroup;

@RunWith(RobolectricTestRunner.class)
public class EngineAndLocalAuthTest {
    /**
     * The console's call word followed by the Pigeon channel prefix, so appending a method name
     * such as isDeviceSupported gives a complete call line.
     */
    private static final String API = "call dev.flutter.pigeon.local_auth_android.LocalAuthApi.";
    /**
     * A complete authenticate call whose argument array holds the options object, with
     * biometric-only off, and the prompt strings; it is resent several times to check repeated and
     * overlapping prompts.
     */
    private static final String AUTHENTICATE = API + "authenticate [{\"biometricOnly\":false},"
            + "{\"reason\":\"Sign in\",\"signInTitle\":\"Verify\",\"cancelButton\":\"Cancel\"}]";
    private final Console console = new Console();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        console.start();
    }

    /**
     * Returns null when the command printed nothing new, which is how a pending authenticate
     * prompt shows up; otherwise it returns the text of the last printed object's payload.
     */
    private String run(String line) throws Exception {
        int before = console.printed.size();
        console.command(line);
        console.settle();
        return console.printed.size() == before ? null : answer(console.last());
    }

    /**
     * Prefers message over result when present; opt gives null for a missing key and
     * String.valueOf turns that into the text "null", so a null result compares equal to "null".
     */
    private static String answer(JSONObject reply) {
        return String.valueOf(reply.has("message") ? reply.opt("message") : reply.opt("result"));
    }

    /**
     * Must run before the first local-auth call, so that the support checks and the prompt see
     * this canAuthenticate answer.
     */
    private void biometrics(boolean available) {
        ShadowBiometricManager shadow = Shadow.extract(context.getSystemService(BiometricManager.class));
        shadow.setCanAuthenticate(available);
    }

    @Test
    public void localAuthWithoutBiometricsOrLockScreen() throws Exception {
        biometrics(false);
        assertEquals("[false]", run(API + "isDeviceSupported"));
        assertEquals("[false]", run(API + "deviceCanSupportBiometrics"));
        assertEquals("[[]]", run(API + "getEnrolledBiometrics"));
        // Without biometrics, authenticate is answered at once with a code pair instead of opening
        // a prompt.
        assertEquals("[[5,null]]", run(AUTHENTICATE));
    }

    @Test
    public void localAuthPromptAnswersOnceAndStopsOnRequest() throws Exception {
        biometrics(true);
        assertEquals("[true]", run(API + "isDeviceSupported"));
        assertEquals("[[0,1]]", run(API + "getEnrolledBiometrics"));
        // The first authenticate opens a prompt and prints nothing; the second, sent while that
        // prompt is open, is answered at once with its own code.
        assertEquals(null, run(AUTHENTICATE));
        assertEquals("[[2,null]]", run(AUTHENTICATE));
        // Completing the shadow prompt releases the first call's reply, and settle lets it be
        // printed before it is read.
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        console.settle();
        assertEquals("[[0,null]]", answer(console.last()));

        // A prompt is accepted again once the previous one has been answered.
        assertEquals(null, run(AUTHENTICATE));
        // stopAuthentication's own [true] reply is printed first and the cancelled prompt's answer
        // last, so the last object starts with [[1, and the one before it holds [true].
        assertTrue(run(API + "stopAuthentication").startsWith("[[1,"));
        assertEquals("[true]", answer(console.printed.get(console.printed.size() - 2)));
        // After the cancel, a further authenticate again waits on a new prompt.
        assertEquals(null, run(AUTHENTICATE));
    }

    @Test
    public void eventChannelListenReplacesTheStreamAndCancelNeedsOne() throws Exception {
        run("listen wfcc.screen_off");
        // Listening twice on one channel must leave a single stream: one broadcast then adds
        // exactly one printed object.
        run("listen wfcc.screen_off");
        int before = console.printed.size();
        run("broadcast android.intent.action.SCREEN_OFF");
        assertEquals(before + 1, console.printed.size());
        // The first cancel answers a null result, read back as "null"; the second finds no stream,
        // and the error array's second entry holds the message.
        assertEquals("null", run("cancel wfcc.screen_off"));
        run("cancel wfcc.screen_off");
        assertEquals("No active stream to cancel", console.last().getJSONArray("error").get(1));
    }

    @Test
    public void engineGroupSpawnsLaterEnginesFromTheFirst() {
        FlutterEngineGroup group = new FlutterEngineGroup(context, null);
        // The first engine created is running; the later one gets its own attached JNI object, and
        // the group keeps both.
        FlutterEngine first = group.createEngine(new EngineOptions(context));
        FlutterEngine second = group.createEngine(new EngineOptions(context));
        assertTrue(first.dartExecutor.isApplicationRunning);
        assertNotNull(second);
        assertNotSame(first.flutterJNI, second.flutterJNI);
        assertTrue(second.flutterJNI.isAttached());
        assertEquals(2, group.engines.size());
    }

    @Test
    public void fingerprintCheckBelowApi29ReportsHardwareAndEnrolment() {
        AuthHelper manager = new AuthHelper(9, new CompatHelper(21), new BiometricContext(context, 0), null, false);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        // On one AuthHelper the result moves from 12 to 11 once the shadow reports hardware, and
        // then to 0 once one fingerprint is enrolled, so the order of these steps matters.
        assertEquals(12, manager.canAuthenticateFingerprint());
        fingerprints.setIsHardwareDetected(true);
        assertEquals(11, manager.canAuthenticateFingerprint());
        fingerprints.setDefaultFingerprints(1);
        assertEquals(0, manager.canAuthenticateFingerprint());
    }
}
