/*
 * Robolectric tests that drive the app's MainActivity through a Console: each test sends a text
 * command, calls settle, then reads the last JSON message the console printed. They cover a
 * wakelock channel that sets the window's keep-screen-on flag, back-key events, a geolocator
 * channel backed by the shadow LocationManager, and keyboard content commits reaching a view's
 * receive-content listener. The @Before method starts the console before each test, so every
 * command acts on a fresh activity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipDescription;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.WindowManager;
import android.view.inputmethod.InputContentInfo;

import com.raldaro.frontend.Console;
import com.raldaro.frontend.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HostPluginsTest {
    /**
     * Channel name prefix of the wakelock Pigeon API; a method name such as toggle or isEnabled is
     * appended.
     */
    private static final String WAKELOCK = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
    /**
     * Command prefix for calls on the geolocator method channel; the method name follows the
     * trailing space.
     */
    private static final String GEOLOCATOR = "call flutter.baseflow.com/geolocator_android ";
    private final Console console = new Console();
    private MainActivity activity;

    @Before
    public void start() {
        activity = console.start();
    }

    /**
     * Sends one command, calls settle, then returns the console's last JSON message, from which
     * tests read fields such as message, result or error.
     */
    private JSONObject run(String line) throws Exception {
        console.command(line);
        console.settle();
        return console.last();
    }

    @Test
    public void wakelockTogglesTheWindowsKeepScreenOnFlag() throws Exception {
        // Arguments are a JSON list holding one list, so [[true]] turns the wakelock on, and
        // isEnabled answers in the same nested form.
        run("call " + WAKELOCK + "toggle [[true]]");
        // The flag is checked on the window's own layout attributes with a bit mask test.
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals("[[true]]", run("call " + WAKELOCK + "isEnabled [null]").get("message").toString());
        run("call " + WAKELOCK + "toggle [[false]]");
        assertEquals("[[false]]", run("call " + WAKELOCK + "isEnabled [null]").get("message").toString());
    }

    @Test
    public void keyDartLeavesUnhandledGoesBackToTheActivity() throws Exception {
        // Key code 4 is KEYCODE_BACK. Marked handled, the activity stays open.
        run("key 4 handled");
        assertFalse(activity.isFinishing());
        // Without the handled marker, the second-to-last printed message is the key-up event and
        // the activity is finishing, as a back key reaching the activity would do.
        run("key 4");
        assertEquals("keyup", console.printed.get(console.printed.size() - 2).getString("keyEvent"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void geolocatorReportsLocationServicesAndLastPositionErrors() throws Exception {
        LocationManager locations = activity.getSystemService(LocationManager.class);
        // Location services count as enabled while GPS or network is enabled: network off alone
        // still gives true, both off gives false, and network on again gives true.
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        assertTrue(run(GEOLOCATOR + "isLocationServiceEnabled").getBoolean("result"));
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        assertFalse(run(GEOLOCATOR + "isLocationServiceEnabled").getBoolean("result"));
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        assertTrue(run(GEOLOCATOR + "isLocationServiceEnabled").getBoolean("result"));

        // Without location permission the reply carries an error list whose first item is the code
        // PERMISSION_DENIED.
        assertEquals("PERMISSION_DENIED",
                run(GEOLOCATOR + "getLastKnownPosition").getJSONArray("error").getString(0));
        // After fine location is granted, a fix simulated on the network provider comes back as
        // the last known position; its latitude is compared with zero tolerance.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setLatitude(52.5);
        fix.setTime(1000);
        shadowOf(locations).simulateLocation(fix);
        assertEquals(52.5, run(GEOLOCATOR + "getLastKnownPosition").getJSONObject("result").getDouble("latitude"), 0);
    }

    @Test
    public void imeContentReachesTheViewWithItsLinkAndPermissionGrant() {
        EditorView view = new EditorView(activity);
        // A one-element array lets the lambda store the payload, since a lambda may capture only
        // effectively final locals.
        ContentInfo[] received = new ContentInfo[1];
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            received[0] = payload;
            // Returning null tells the platform the listener consumed all of the content.
            return null;
        });
        Uri content = Uri.parse("content://com.example.keyboard/sticker.png");
        InputContentInfo info = new InputContentInfo(content, new ClipDescription("sticker", new String[] {"image/png"}),
                Uri.parse("https://example.com/sticker"));
        Bundle opts = new Bundle();
        opts.putString("from", "ime");
        // Flag 1 is InputConnection's INPUT_CONTENT_GRANT_READ_URI_PERMISSION; the commit must
        // report success.
        assertTrue(new CallbackHandler(0, view).commitContent(new InputContentHolder(new InputContentImpl(info)), 1, opts));
        assertEquals(content, received[0].getClip().getItemAt(0).getUri());
        assertEquals("https://example.com/sticker", received[0].getLinkUri().toString());
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, received[0].getSource());
        // The extras are a new bundle with the caller's keys plus the InputContentInfo under the
        // androidx key, and the caller's bundle is left without that key.
        Bundle extras = received[0].getExtras();
        assertEquals("ime", extras.getString("from"));
        assertTrue(extras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        assertNotSame(opts, extras);
        assertFalse(opts.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));
    }
}
