/*
 * Drives the app's plugin method channels through the Console test harness and checks each reply
 * or outgoing Dart call. Each test gets a fresh activity from console.start(), sends text commands
 * (call, broadcast, intent) and reads the JSON lines the console prints. Some tests also read
 * plugin singletons such as TypedDispatcher and CrashlyticsHolder directly. Robolectric shadows
 * supply network state, accessibility, permissions and logs. Commands that finish on another
 * thread are read through run, which waits on the main looper until a new line appears.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.raldaro.frontend.Console;
import com.raldaro.frontend.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAccessibilityManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AppPluginChannelsTest {
    /**
     * Prefix for Crashlytics host API calls; the method name and its JSON argument list are
     * appended to it.
     */
    private static final String CRASHLYTICS =
            "call dev.flutter.pigeon.firebase_crashlytics_platform_interface.FirebaseCrashlyticsHostApi.";
    /**
     * Prefix for messaging calls; the method name follows the '#', then an optional JSON argument.
     */
    private static final String MESSAGING = "call plugins.flutter.io/firebase_messaging Messaging#";
    /**
     * JUnit makes a new test instance for each test, so each test gets its own console and printed
     * output never carries over.
     */
    private final Console console = new Console();
    private MainActivity activity;

    @Before
    public void start() {
        // The app id store is one per process; each Robolectric test has a new application.
        AppIdStore.instanceRef = null;
        activity = console.start();
    }

    // The reply may come from a worker thread, so the main looper runs until something new is printed.
    private JSONObject run(String line) throws Exception {
        // Counts the printed lines before the command, so any line added after it counts as the
        // reply.
        int before = console.printed.size();
        console.command(line);
        // Waits at most 100 rounds of 20 ms, about two seconds, and stops as soon as one new line
        // has arrived.
        for (int i = 0; i < 100 && console.printed.size() == before; i++) {
            console.waitFor(20);
        }
        // Null when nothing was printed in time.
        return console.printed.size() == before ? null : console.last();
    }

    private String message(String line) throws Exception {
        // String.valueOf turns a missing key or JSON null into "null", so call replies compare as
        // plain text such as "[null]".
        return String.valueOf(run(line).opt("message"));
    }

    @Test
    public void connectivityCheckNamesTheActiveNetworksTransports() throws Exception {
        ConnectivityManager manager = activity.getSystemService(ConnectivityManager.class);
        // Builds an active network with wifi and VPN transports plus the INTERNET capability; the
        // check lists the transports in that order.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        ShadowNetworkCapabilities shadow = Shadow.extract(capabilities);
        shadow.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadow.addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadow.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        String check = "call dev.fluttercommunity.plus/connectivity check";
        assertEquals("[\"wifi\",\"vpn\"]", run(check).get("result").toString());
        // Without INTERNET the same transports no longer count, and the check answers with "none"
        // alone.
        shadow.removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        assertEquals("[\"none\"]", run(check).get("result").toString());
    }

    @Test
    public void accessibilityMessagesBecomeEventsOfTheBridge() throws Exception {
        ShadowAccessibilityManager accessibility = Shadow.extract(activity.getSystemService(AccessibilityManager.class));
        // The events the bridge sends are checked below, so accessibility is enabled before any
        // message goes out.
        accessibility.setEnabled(true);
        for (String message : new String[] {"{\"type\":\"tap\",\"nodeId\":3}", "{\"type\":\"focus\",\"nodeId\":3}",
                "{\"type\":\"longPress\",\"nodeId\":3}", "{\"type\":\"tooltip\",\"data\":{\"message\":\"tip\"}}",
                "{\"type\":\"announce\",\"data\":{\"message\":\"Call ended\"}}"}) {
            // Every message gets a null message back, whether or not it produces an event.
            assertEquals("null", message("call flutter/accessibility " + message));
        }
        // Collects the event types in the order they were sent: four events for five messages.
        List<Integer> types = new ArrayList<>();
        for (AccessibilityEvent event : accessibility.getSentAccessibilityEvents()) {
            types.add(event.getEventType());
        }
        // From API 28 a tooltip is no event of its own.
        assertEquals(List.of(AccessibilityEvent.TYPE_VIEW_CLICKED, AccessibilityEvent.TYPE_VIEW_FOCUSED,
                AccessibilityEvent.TYPE_VIEW_LONG_CLICKED, AccessibilityEvent.TYPE_ANNOUNCEMENT), types);
    }

    @Test
    public void notificationPermissionIsAskedOnceAndAnsweredWithTheGrant() throws Exception {
        String request = "call dexterous.com/flutter/local_notifications requestNotificationsPermission";
        // Sent without run because the first request is answered only after the grant; settle lets
        // the permission request be made.
        console.command(request);
        console.settle();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // A second request made while the first is pending fails at once with this error code.
        assertEquals("permissionRequestInProgress", run(request).getJSONArray("error").get(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // A grant result of 0 is PackageManager.PERMISSION_GRANTED; delivering it answers the
        // pending first request with true.
        activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
        console.settle();
        assertEquals(true, console.last().get("result"));
        // Once granted, a new request answers true directly.
        assertEquals(true, run(request).get("result"));
    }

    @Test
    public void notificationStoreKeepsTheNewestHundredMessages() {
        // Saves 101 messages, n0 to n100, one more than the store keeps.
        TypedDispatcher store = TypedDispatcher.getInstance();
        for (int i = 0; i <= 100; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("google.message_id", "n" + i);
            store.saveNotification(new ParcelableMessage(bundle));
        }
        // The oldest entry, n0, was dropped when the 101st arrived.
        assertNull(store.getNotificationMessage("n0"));
        assertEquals("n100", ((Map) store.getNotificationMessage("n100").get("message")).get("to"));
        // Removing n1 takes it out of the comma-separated id list kept in preferences, which runs
        // oldest first, so n2 now leads.
        store.removeNotification("n1");
        assertTrue(store.getPreferences().getString("notification_ids", "").startsWith("n2,"));
    }

    @Test
    public void crashlyticsLogKeysAndUserReachTheCore() throws Exception {
        // Each call replies "[null]", a one-element list holding an empty result.
        assertEquals("[null]", message(CRASHLYTICS + "log [\"joined call 7\"]"));
        assertEquals("[null]", message(CRASHLYTICS + "setUserIdentifier [\"user-9\"]"));
        assertEquals("[null]", message(CRASHLYTICS + "setCustomKey [\"room\",\"7\"]"));
        CrashlyticsHolder.Core core = CrashlyticsHolder.getInstance().core;
        // Stored log lines begin with a number and a space before the logged text.
        assertTrue(core.log.get(0).matches("\\d+ joined call 7"));
        assertEquals("user-9", core.userId);
        assertEquals("7", core.customKeys.get("room"));
    }

    @Test
    public void crashFlagAndUnsentReportsAnswerFromTheirOwnState() throws Exception {
        String record = CRASHLYTICS + "recordError [[\"StateError\",\"info\",\"late\",true,\"\",[],[]]]";
        // Taken once; the assertions below read this same list after each call.
        List<Throwable> reports = CrashlyticsHolder.getInstance().core.controller.reports;
        // The setter echoes the new flag in its reply.
        assertEquals("[true]", message(CRASHLYTICS + "setCrashlyticsCollectionEnabled [true]"));
        assertEquals("[false]", message(CRASHLYTICS + "didCrashOnPreviousExecution"));
        // With collection on, a recorded report counts as sent.
        assertEquals("[null]", message(record));
        assertEquals("[false]", message(CRASHLYTICS + "checkForUnsentReports"));
        // Only the first check of a run answers from the reports.
        message(CRASHLYTICS + "checkForUnsentReports");
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(log -> log.msg.startsWith("checkForUnsentReports should only be called once")));
        // With collection off, a report stays unsent until it is deleted, or sent when collection is turned on.
        assertEquals("[false]", message(CRASHLYTICS + "setCrashlyticsCollectionEnabled [false]"));
        message(record);
        // The report recorded while collection was off is held as a single entry.
        assertEquals(1, reports.size());
        assertEquals("[null]", message(CRASHLYTICS + "deleteUnsentReports"));
        assertTrue(reports.isEmpty());
        message(record);
        // Turning collection back on sends the held report and empties the list without a delete.
        message(CRASHLYTICS + "setCrashlyticsCollectionEnabled [true]");
        assertTrue(reports.isEmpty());
    }

    @Test
    public void messagingDeliversReceivedMessagesAndAnswersItsCalls() throws Exception {
        // A received push broadcast reaches Dart as an onMessage call: google.message_id becomes
        // messageId, the title fills notification.title and room lands in data.
        JSONObject received = run("broadcast com.google.android.c2dm.intent.RECEIVE {\"google.message_id\":\"m1\","
                + "\"gcm.n.e\":\"1\",\"gcm.n.title\":\"Hi\",\"from\":\"42\",\"room\":\"7\"}");
        assertEquals("Messaging#onMessage", received.get("method"));
        JSONObject message = received.getJSONObject("args");
        assertEquals("m1", message.get("messageId"));
        assertEquals("Hi", message.getJSONObject("notification").get("title"));
        assertEquals("7", message.getJSONObject("data").get("room"));

        // An intent that carries the stored message id makes m1 the initial message.
        activity.setIntent(new Intent().putExtra("google.message_id", "m1"));
        JSONObject initial = run(MESSAGING + "getInitialMessage").getJSONObject("result");
        assertEquals("m1", initial.get("messageId"));
        assertEquals("7", initial.getJSONObject("data").get("room"));
        assertEquals("Hi", initial.getJSONObject("notification").get("title"));
        // The initial message is handed out only once; the next call answers JSON null.
        assertEquals(JSONObject.NULL, run(MESSAGING + "getInitialMessage").get("result"));

        // The request shows the system dialog; a second one meanwhile fails.
        assertTrue(run(MESSAGING + "requestPermission").has("startedActivity"));
        assertEquals("A request for permissions is already running, please wait for it to finish before doing another "
                + "request.", run(MESSAGING + "requestPermission").getJSONArray("error").get(1));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Delivering the grant completes the pending request; waitFor gives the reply time to
        // print.
        activity.onRequestPermissionsResult(240, new String[] {Manifest.permission.POST_NOTIFICATIONS}, new int[] {0});
        console.waitFor(100);
        assertEquals(1, console.last().getJSONObject("result").get("authorizationStatus"));
        // Settings read afterwards report the same authorization status as the request's answer.
        assertEquals(1, run(MESSAGING + "getNotificationSettings").getJSONObject("result").get("authorizationStatus"));
    }

    @Test
    public void openedNotificationGoesToDartAndIsTheInitialMessageOnce() throws Exception {
        run("broadcast com.google.android.c2dm.intent.RECEIVE {\"google.message_id\":\"m5\",\"gcm.n.e\":\"1\","
                + "\"gcm.n.title\":\"Hi\",\"room\":\"7\"}");
        // A MAIN intent with a known message id tells Dart the app was opened from that
        // notification, using the message saved when it was received.
        JSONObject opened = run("intent android.intent.action.MAIN {\"google.message_id\":\"m5\"}");
        assertEquals("Messaging#onMessageOpenedApp", opened.get("method"));
        assertEquals("Hi", opened.getJSONObject("args").getJSONObject("notification").get("title"));
        assertEquals("7", run(MESSAGING + "getInitialMessage").getJSONObject("result").getJSONObject("data").get("room"));
        assertEquals(JSONObject.NULL, run(MESSAGING + "getInitialMessage").get("result"));
    }

    @Test
    public void topicOperationsAreAnsweredOnceSentAndBadTopicsRefused() throws Exception {
        // A valid topic is answered with null once the subscription has been sent.
        assertEquals(JSONObject.NULL, run(MESSAGING + "subscribeToTopic {\"topic\":\"news\"}").get("result"));
        // An invalid name is refused, and the error's message slot states the allowed pattern of 1
        // to 900 characters.
        assertEquals("Invalid topic name: bad topic! does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}",
                run(MESSAGING + "unsubscribeFromTopic {\"topic\":\"bad topic!\"}").getJSONArray("error").get(1));
        // The queue kept under PreferenceQueue.KEY ends empty, so neither topic operation is left
        // waiting.
        assertEquals("", RuntimeEnvironment.getApplication().getSharedPreferences("com.google.android.gms.appid", 0)
                .getString(PreferenceQueue.KEY, null));
    }
}
