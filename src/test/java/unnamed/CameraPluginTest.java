/*
 * Tests the camera and image-picker plugin channels in two ways: through the Console harness
 * against the running activity, and directly through a DartExecutor wired to CameraFlutterApis. In
 * the direct tests, objects are registered by id in the registrar's InstanceManager. Messages are
 * encoded with PigeonCodec and their replies decoded in place, so the selector and recording
 * handlers can be checked against real objects. The console tests cover permission dialogs,
 * temporary files and a camera capture that is scaled before it is returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;

import com.raldaro.frontend.Console;
import com.raldaro.frontend.MainActivity;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraPluginTest {
    private static final String CAMERAX = "dev.flutter.pigeon.camera_android_camerax.";
    private static final String SERVICES = "call " + CAMERAX + "SystemServicesManager.";

    private final DartExecutor dart = new DartExecutor();
    private final CameraFlutterApis apis = new CameraFlutterApis(new ProxyApiRegistrar(dart, null));
    /**
     * The instance manager the handlers look ids up in, so objects added here can be named in
     * messages.
     */
    private final InstanceManager instances = apis.registrarInner.instanceManager;

    /**
     * Returns the message list of the last printed line once pending work has settled.
     */
    private static JSONArray run(Console console, String line) throws Exception {
        console.command(line);
        console.settle();
        return console.last().getJSONArray("message");
    }

    /**
     * Sends one encoded argument list as if it came from Dart and returns the decoded reply, read
     * right after dispatch.
     */
    private List<?> send(String channel, Object... args) {
        PigeonCodec codec = new PigeonCodec(0);
        Object[] reply = new Object[1];
        dart.dispatchMessageFromDart(CAMERAX + channel, codec.encode(Arrays.asList(args)),
                answer -> reply[0] = codec.decode(answer));
        return (List<?>) reply[0];
    }

    /**
     * A fake camera whose only characteristic set is its lens facing.
     */
    private static CameraCharacteristics camera(int lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, lensFacing);
        return characteristics;
    }

    @Test
    public void theAppRegistersEveryCameraChannel() throws Exception {
        Console console = new Console();
        console.start();
        for (String channel : new String[] {"CameraSelector.pigeon_defaultConstructor",
                "CameraSelector.defaultBackCamera", "CameraSelector.defaultFrontCamera", "CameraSelector.filter",
                "Recording.close", "Recording.pause", "Recording.resume", "Recording.stop",
                "SystemServicesManager.pigeon_defaultConstructor",
                "SystemServicesManager.requestCameraPermissions", "SystemServicesManager.getTempFilePath"}) {
            // Any non-null message, whether a result or an error, shows that a handler is
            // registered for the channel.
            console.command("call " + CAMERAX + channel + " [7]");
            assertFalse(channel, console.last().isNull("message"));
        }
    }

    @Test
    public void systemServicesAnswerPermissionsAndTempFiles() throws Exception {
        Console console = new Console();
        MainActivity activity = console.start();
        assertEquals("[null]", run(console, SERVICES + "pigeon_defaultConstructor [1]").toString());
        // The path names a file already created in the cache directory, with the given prefix and
        // suffix around a generated part.
        String path = run(console, SERVICES + "getTempFilePath [1, \"shot\", \".jpg\"]").getString(0);
        assertTrue(new File(path).isFile());
        assertEquals(activity.getCacheDir(), new File(path).getParentFile());
        assertTrue(new File(path).getName().matches("shot.*\\.jpg"));

    }

    @Test
    public void cameraPermissionsAreAskedForAndAnsweredFromTheUsersChoice() throws Exception {
        Console console = new Console();
        console.start();
        run(console, SERVICES + "pigeon_defaultConstructor [1]");
        // With audio requested, both the camera and the microphone permission are asked for.
        assertEquals("[\"android.permission.CAMERA\",\"android.permission.RECORD_AUDIO\"]",
                permissionsAnswered(console, SERVICES + "requestCameraPermissions [1, true]", "deny CAMERA"));
        // The request's error reply is printed just before the dialog's answer line, hence the
        // second-to-last entry.
        assertEquals("CameraAccessDenied", console.printed.get(console.printed.size() - 2).getJSONArray("message")
                .getJSONArray(0).getString(0));
        permissionsAnswered(console, SERVICES + "requestCameraPermissions [1, true]", "grant CAMERA");
        // Camera is granted but audio is not, so the error now names audio.
        assertEquals("AudioAccessDenied", console.printed.get(console.printed.size() - 2).getJSONArray("message")
                .getJSONArray(0).getString(0));
        // Without audio, and with camera already granted, the request answers null at once.
        assertEquals("[null]", run(console, SERVICES + "requestCameraPermissions [1, false]").toString());
    }

    // The request is left unanswered until the user's choice; returns the permissions the dialog answered.
    private static String permissionsAnswered(Console console, String request, String choice) throws Exception {
        console.command(request);
        console.settle();
        // A started activity shows that the dialog is up and the request is waiting.
        assertTrue(console.last().has("startedActivity"));
        console.command(choice);
        return console.last().getJSONArray("permissionsAnswered").toString();
    }

    @Test
    public void selectorsKeepTheCamerasFacingTheirWay() {
        CameraSelectorMessages.setUp(dart, apis);
        // Three instances: one back camera and two front ones.
        long back = instances.addHostCreatedInstance(camera(CameraCharacteristics.LENS_FACING_BACK));
        long front = instances.addHostCreatedInstance(camera(CameraCharacteristics.LENS_FACING_FRONT));
        long otherFront = instances.addHostCreatedInstance(camera(CameraCharacteristics.LENS_FACING_FRONT));
        List<Long> all = Arrays.asList(back, front, otherFront);
        assertEquals(Collections.singletonList(null), send("CameraSelector.defaultBackCamera", 1));
        send("CameraSelector.defaultFrontCamera", 2);
        // Selector 3 asks for front cameras and names otherFront; selector 4 sets neither.
        send("CameraSelector.pigeon_defaultConstructor", 3, CameraCharacteristics.LENS_FACING_FRONT, otherFront);
        send("CameraSelector.pigeon_defaultConstructor", 4, null, null);

        assertEquals("[[" + back + "]]", send("CameraSelector.filter", 1, all).toString());
        assertEquals("[[" + front + ", " + otherFront + "]]", send("CameraSelector.filter", 2, all).toString());
        // Naming a camera narrows the filter to that one, even among cameras facing the same way.
        assertEquals("[[" + otherFront + "]]", send("CameraSelector.filter", 3, all).toString());
        // With no facing and no camera, the filter keeps the whole list.
        assertEquals("[" + all + "]", send("CameraSelector.filter", 4, all).toString());
        // An unknown selector id fails, with the exception's class name as the error code.
        assertEquals("NullPointerException", send("CameraSelector.filter", 9, all).get(0));
    }

    @Test
    public void recordingMessagesPauseResumeAndStopTheRecording() {
        RecordingChannelSetup.setUpRecordingHandlers(dart, apis);
        Recording recording = new Recording();
        Recording closed = new Recording();
        long id = instances.addHostCreatedInstance(recording);
        // Pause and resume toggle the recording's paused flag.
        send("Recording.pause", id);
        assertTrue(recording.paused);
        send("Recording.resume", id);
        assertFalse(recording.paused);
        assertEquals(Collections.singletonList(null), send("Recording.stop", id));
        assertTrue(recording.stopped);
        // Closing a recording stops it too.
        send("Recording.close", instances.addHostCreatedInstance(closed));
        assertTrue(closed.stopped);
    }

    @Test
    public void aPhotoTakenWithTheCameraComesBackScaledToThePicksOptions() throws Exception {
        Console console = new Console();
        console.start();
        String pick = "call dev.flutter.pigeon.image_picker_android.ImagePickerApi.pickImages ";
        // Per the checks below, this pick's options lead to a result 100 pixels wide, and the
        // picker starts a camera capture.
        console.command(pick + "[[0,0],[100,null,100],[false,false,null]]");
        console.settle();
        String capture = console.last().getString("startedActivity");
        assertTrue(capture.contains("action=android.media.action.IMAGE_CAPTURE"));
        // Answering the capture with ok returns the scaled file's path in the reply.
        console.command("result ok");
        console.settle();
        String resized = console.last().getJSONArray("message").getJSONArray(0).getString(0);
        // Strips the 7-character "scaled_" prefix to get the name of the camera's original file.
        File original = new File(new File(resized).getParentFile(), new File(resized).getName().substring(7));
        assertTrue(resized, new File(resized).getName().startsWith("scaled_image_picker"));
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resized, bounds);
        // The camera's 640x480 photo, 100 wide.
        assertEquals(100, bounds.outWidth);
        // The height keeps the aspect ratio: 480 × 100 / 640 = 75.
        assertEquals(75, bounds.outHeight);
        // The unscaled original is deleted once the scaled copy exists.
        assertFalse(original.exists());

        console.command(pick + "[[0,0],[null,null,100],[false,false,null]]");
        // Cancelling the capture answers with an empty path list.
        console.command("result cancel");
        assertEquals("[[]]", console.last().getJSONArray("message").toString());
    }
}
