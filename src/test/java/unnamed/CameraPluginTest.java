package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.camera2.CameraCharacteristics;

import com.raldaro.frontend.Console;
import com.raldaro.frontend.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class CameraPluginTest {
    private static final String CAMERAX = "dev.flutter.pigeon.camera_android_camerax.";
    private static final String SERVICES = "call " + CAMERAX + "SystemServicesManager.";

    private final DartExecutor dart = new DartExecutor();
    private final CameraFlutterApis apis = new CameraFlutterApis(new ProxyApiRegistrar(dart, null));
    private final InstanceManager instances = apis.registrarInner.instanceManager;

    private static JSONArray run(Console console, String line) throws Exception {
        console.command(line);
        console.settle();
        return console.last().getJSONArray("message");
    }

    private List<?> send(String channel, Object... args) {
        PigeonCodec codec = new PigeonCodec(0);
        Object[] reply = new Object[1];
        dart.dispatchMessageFromDart(CAMERAX + channel, codec.encode(Arrays.asList(args)),
                answer -> reply[0] = codec.decode(answer));
        return (List<?>) reply[0];
    }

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
            console.command("call " + CAMERAX + channel + " [7]");
            assertFalse(channel, console.last().isNull("message"));
        }
    }

    @Test
    public void systemServicesAnswerPermissionsAndTempFiles() throws Exception {
        Console console = new Console();
        MainActivity activity = console.start();
        assertEquals("[null]", run(console, SERVICES + "pigeon_defaultConstructor [1]").toString());
        String path = run(console, SERVICES + "getTempFilePath [1, \"shot\", \".jpg\"]").getString(0);
        assertTrue(new File(path).isFile());
        assertEquals(activity.getCacheDir(), new File(path).getParentFile());
        assertTrue(new File(path).getName().matches("shot.*\\.jpg"));

        assertEquals("CameraAccessDenied", run(console, SERVICES + "requestCameraPermissions [1, true]")
                .getJSONArray(0).getString(0));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals("[null]", run(console, SERVICES + "requestCameraPermissions [1, false]").toString());
        assertEquals("AudioAccessDenied", run(console, SERVICES + "requestCameraPermissions [1, true]")
                .getJSONArray(0).getString(0));
    }

    @Test
    public void selectorsKeepTheCamerasFacingTheirWay() {
        CameraSelectorMessages.setUp(dart, apis);
        long back = instances.addHostCreatedInstance(camera(CameraCharacteristics.LENS_FACING_BACK));
        long front = instances.addHostCreatedInstance(camera(CameraCharacteristics.LENS_FACING_FRONT));
        long otherFront = instances.addHostCreatedInstance(camera(CameraCharacteristics.LENS_FACING_FRONT));
        List<Long> all = Arrays.asList(back, front, otherFront);
        assertEquals(Collections.singletonList(null), send("CameraSelector.defaultBackCamera", 1));
        send("CameraSelector.defaultFrontCamera", 2);
        send("CameraSelector.pigeon_defaultConstructor", 3, CameraCharacteristics.LENS_FACING_FRONT, otherFront);
        send("CameraSelector.pigeon_defaultConstructor", 4, null, null);

        assertEquals("[[" + back + "]]", send("CameraSelector.filter", 1, all).toString());
        assertEquals("[[" + front + ", " + otherFront + "]]", send("CameraSelector.filter", 2, all).toString());
        assertEquals("[[" + otherFront + "]]", send("CameraSelector.filter", 3, all).toString());
        assertEquals("[" + all + "]", send("CameraSelector.filter", 4, all).toString());
        assertEquals("NullPointerException", send("CameraSelector.filter", 9, all).get(0));
    }

    @Test
    public void recordingMessagesPauseResumeAndStopTheRecording() {
        RecordingChannelSetup.setUpRecordingHandlers(dart, apis);
        Recording recording = new Recording();
        Recording closed = new Recording();
        long id = instances.addHostCreatedInstance(recording);
        send("Recording.pause", id);
        assertTrue(recording.paused);
        send("Recording.resume", id);
        assertFalse(recording.paused);
        assertEquals(Collections.singletonList(null), send("Recording.stop", id));
        assertTrue(recording.stopped);
        send("Recording.close", instances.addHostCreatedInstance(closed));
        assertTrue(closed.stopped);
    }

    @Test
    public void imagePickerReturnsTheScannedCaptureResizedToItsOptions() throws Exception {
        File folder = RuntimeEnvironment.getApplication().getCacheDir();
        File photo = new File(folder, "capture.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        ImagePickerHandler picker = new ImagePickerHandler(RuntimeEnvironment.getApplication(),
                new ImageResizer(folder));
        List<Object> results = new ArrayList<>();
        picker.pendingState = new ServiceHolder();
        picker.pendingState.first = new ImageSelectionOptions(100.0, null, 100);
        picker.pendingState.result = new MethodResult() {
            @Override
            public void success(Object result) {
                results.add(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
            }

            @Override
            public void notImplemented() {
            }
        };
        new MediaScanCallback(new ScanRequest(0, picker)).onScanCompleted(photo.getPath(), null);

        String resized = (String) ((List<?>) results.get(0)).get(0);
        assertEquals(new File(folder, "scaled_capture.jpg").getPath(), resized);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(resized, bounds);
        assertEquals(100, bounds.outWidth);
        assertEquals(50, bounds.outHeight);
        assertFalse(photo.exists());
    }
}
