/*
 * Runs the plugin's audio, decoder, sensor and camera methods through the Console harness, with
 * Robolectric shadows standing in for the mic, AudioTrack, codecs, audio devices, proximity sensor
 * and cameras. Each test sends text commands (call, listen, cancel, key, broadcast), settles the
 * console and reads the JSON lines printed back. run() suits answers printed while settling, since
 * it returns only the latest line; answers printed later by the plugin's own threads are picked
 * out by reply(), which polls and removes the first line for a method. events() filters the log
 * without clearing it, so a test sees every event printed since the log was last cleared.
 */
package org.raldaro.wfcc_native_video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.media.MediaRecorder;
import android.view.KeyEvent;

import com.raldaro.frontend.Console;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;
import org.robolectric.shadows.ShadowSensor;

@RunWith(RobolectricTestRunner.class)
public class WfccNativeVideoPluginTest {
    private final Console console = new Console();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The app's AudioManager; its shadow both holds the devices the tests add and reports the
     * mode, speakerphone, SCO state and volume the plugin set.
     */
    private final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

    @Before
    public void start() {
        console.start();
    }

    @After
    public void stop() {
        // Takes the console's activity through pause, stop and destroy, so every test starts from
        // a fresh console.
        console.controller.pause().stop().destroy();
    }

    private JSONObject run(String line) throws Exception {
        // Returns the line printed last, which is the command's answer only when that answer was
        // printed during this settle.
        console.command(line);
        console.settle();
        return console.last();
    }

    // Lets the plugin's threads answer: settles until a printed line matches, or fails after five seconds.
    private JSONObject await(Predicate<JSONObject> match) throws Exception {
        for (int i = 0; i < 250; i++) {
            console.settle();
            // Loops over a copy, since the matched line is removed from console.printed inside the
            // loop; removing it lets a later await for the same method find the next answer.
            for (JSONObject line : new ArrayList<>(console.printed)) {
                if (match.test(line)) {
                    console.printed.remove(line);
                    return line;
                }
            }
            Thread.sleep(20);
        }
        throw new AssertionError("nothing matched in " + console.printed);
    }

    private JSONObject reply(String method) throws Exception {
        // Answers carry the called method's name, so the earliest unread answer for it is taken.
        return await(line -> method.equals(line.optString("method")));
    }

    private List<JSONObject> events(String channel) {
        List<JSONObject> events = new ArrayList<>();
        for (JSONObject line : console.printed) {
            // Keeps whole lines and leaves console.printed untouched, so events pile up until a
            // test clears the log.
            if (channel.equals(line.optString("event"))) {
                events.add(line);
            }
        }
        return events;
    }

    @Test
    public void micPcmArrivesAsEventsUntilCancelAndTheNewestListenWins() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Set<String> started = Collections.synchronizedSet(new HashSet<>());
        // Each recorder the plugin builds reports its rate and source; the set keeps one entry per
        // distinct pair, and it is synchronized so any thread may add to it.
        ShadowAudioRecord.setSourceProvider(record -> {
            started.add(record.getSampleRate() + " Hz from source " + record.getAudioSource());
            return new ShadowAudioRecord.AudioRecordSource() {
                @Override
                public int readInByteArray(byte[] data, int offset, int size, boolean block) {
                    // Every read marks its first byte 7, sleeps 10 ms to pace the reading loop and
                    // reports the full size as read.
                    data[offset] = 7;
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    return size;
                }
            };
        });
        // Both listens are queued before the main thread runs; only the second starts the mic.
        console.command("listen wfcc_native_video/mic {\"sampleRate\":8000,\"channels\":1}");
        console.command("listen wfcc_native_video/mic {\"sampleRate\":16000,\"channels\":1,\"aecMode\":\" Software \"}");
        // Takes the first mic event: 16000 samples/s × 0.020 s × 2 bytes = 640 bytes, and the
        // source is MIC even with an aecMode given.
        JSONObject pcm = await(line -> "wfcc_native_video/mic".equals(line.optString("event")));
        assertEquals("[16000 Hz from source " + MediaRecorder.AudioSource.MIC + "]", started.toString());
        // 20 ms of 16-bit mono at 16 kHz, as read.
        assertEquals(640, pcm.getJSONArray("data").length());
        assertEquals(7, pcm.getJSONArray("data").getInt(0));

        // Events already on their way when cancel ran are drained and cleared; a further 50 ms
        // must then bring none.
        run("cancel wfcc_native_video/mic");
        Thread.sleep(50);
        console.settle();
        console.printed.clear();
        Thread.sleep(50);
        console.settle();
        assertTrue(events("wfcc_native_video/mic").isEmpty());
    }

    @Test
    public void pcmWrittenReachesTheAudioTrack() throws Exception {
        List<Byte> played = new ArrayList<>();
        // Collects every byte handed to the shadow AudioTrack; the write reaches it
        // asynchronously, hence the polling below of up to 100 × 20 ms.
        ShadowAudioTrack.addAudioDataListener((track, data, format) -> {
            for (byte b : data) {
                played.add(b);
            }
        });
        run("call wfcc_native_video/methods audioOutStart {\"sampleRate\":48000,\"channels\":1}");
        run("call wfcc_native_video/methods audioOutWrite {\"data\":[1,2,3,4],\"timeUs\":1000}");
        for (int i = 0; i < 100 && played.size() < 4; i++) {
            Thread.sleep(20);
        }
        assertEquals("[1, 2, 3, 4]", played.toString());
        assertEquals(JSONObject.NULL, run("call wfcc_native_video/methods audioOutStop").get("result"));
    }

    @Test
    public void hevcAndVp9DecodeIntoTexturesAndReportTheDecodedSize() throws Exception {
        // Lists a surface-output HEVC decoder at 320x240 in the codec list; both mimes then get a
        // shadow decoder that copies input to output through 1024-byte buffers.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.hevc.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, 320, 240))
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface}).build())
                .build());
        ShadowMediaCodec.CodecConfig copy = new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_HEVC, copy);
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_VP9, copy);
        // The same sequence runs for each codec, and the codec name is the assertion message, so a
        // failure says which one broke.
        for (String codec : new String[] {"hevc", "vp9"}) {
            run("call wfcc_native_video/methods hevcDecCreate {\"codec\":\"" + codec + "\",\"width\":320,\"height\":240}");
            long id = reply("hevcDecCreate").getJSONObject("result").getLong("textureId");
            // A delta frame before any keyframe is dropped.
            run("call wfcc_native_video/methods hevcDecPush {\"textureId\":" + id + ",\"data\":[9],\"keyframe\":false}");
            assertEquals(codec, JSONObject.NULL, reply("hevcDecPush").get("result"));
            JSONObject size = null;
            // Keyframes are pushed with timestamps 33333, 66666 and 99999 µs until an answer
            // carries the decoded size; a push may answer null before the decoder reports its
            // output, and three tries bound the wait.
            for (int i = 0; i < 3 && size == null; i++) {
                run("call wfcc_native_video/methods hevcDecPush {\"textureId\":" + id
                        + ",\"data\":[0,0,1,64],\"keyframe\":true,\"timeUs\":" + (i + 1) * 33333 + "}");
                size = reply("hevcDecPush").optJSONObject("result");
            }
            assertEquals(codec, 320, size.getInt("displayWidth"));
            assertEquals(codec, 240, size.getInt("bufferHeight"));
            // After dispose, a push to the same id answers an error whose first element is
            // "decoder".
            run("call wfcc_native_video/methods hevcDecDispose {\"textureId\":" + id + "}");
            assertEquals(JSONObject.NULL, reply("hevcDecDispose").get("result"));
            run("call wfcc_native_video/methods hevcDecPush {\"textureId\":" + id + ",\"data\":[1],\"keyframe\":true}");
            assertEquals("decoder", reply("hevcDecPush").getJSONArray("error").getString(0));
        }
    }

    @Test
    public void carAudioAvailabilityFollowsTheBluetoothHandsFreeOutput() throws Exception {
        // The listen reports the current state, false with no car; adding and then removing a
        // Bluetooth SCO output gives true and then false.
        run("listen wfcc_native_video/car_audio");
        AudioDeviceInfo car = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        // The true flag makes the shadow notify registered audio device callbacks of the change.
        shadowOf(audio).addOutputDevice(car, true);
        console.settle();
        shadowOf(audio).removeOutputDevice(car, true);
        console.settle();
        List<Object> seen = new ArrayList<>();
        for (JSONObject event : events("wfcc_native_video/car_audio")) {
            seen.add(event.get("data"));
        }
        assertEquals("[false, true, false]", seen.toString());
    }

    @Test
    public void proximityReportsNearAndFar() throws Exception {
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        // A proximity sensor with a range of 8; readings of 3, 5 and 0 come out as near, far and
        // near.
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setMaximumRange(8f);
        shadowOf(sensors).addSensor(proximity);
        run("listen wfcc_native_video/proximity");
        for (float distance : new float[] {3f, 5f, 0f}) {
            shadowOf(sensors).sendSensorEventToListeners(
                    SensorEventBuilder.newBuilder(proximity, new float[] {distance}).build());
        }
        console.settle();
        List<Object> seen = new ArrayList<>();
        for (JSONObject event : events("wfcc_native_video/proximity")) {
            seen.add(event.get("data"));
        }
        assertEquals("[true, false, true]", seen.toString());
        run("cancel wfcc_native_video/proximity");
        // Cancel must leave no listener registered with the sensor manager.
        assertTrue(shadowOf(sensors).getListeners().isEmpty());
    }

    @Test
    public void callAudioRoutesToSpeakerEarpieceAndCarAndTheVolumeKeysSetTheCallVolume() throws Exception {
        // Starting the call on the speaker route puts the audio into communication mode with the
        // speakerphone on.
        run("call wfcc_native_video/methods callAudioStart {\"route\":\"speaker\"}");
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertTrue(audio.isSpeakerphoneOn());
        // From a voice-call volume of 3, a volume-up key is taken by the plugin and raises that
        // stream by exactly one step.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);
        assertTrue(run("key " + KeyEvent.KEYCODE_VOLUME_UP).getBoolean("handled"));
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));

        // Without a car the car route falls back to the earpiece.
        run("call wfcc_native_video/methods setCallAudioRoute {\"route\":\"car\"}");
        assertFalse(audio.isSpeakerphoneOn());
        assertFalse(audio.isBluetoothScoOn());
        AudioDeviceInfo car = AudioDeviceInfoBuilder.newBuilder().setType(AudioDeviceInfo.TYPE_BLUETOOTH_SCO).build();
        // Added without notifying device callbacks, yet the next car route still turns SCO on.
        shadowOf(audio).addOutputDevice(car, false);
        run("call wfcc_native_video/methods setCallAudioRoute {\"route\":\"car\"}");
        assertTrue(audio.isBluetoothScoOn());
        // A dropped SCO link is started again while the car is there, and routed off once the car is gone.
        String dropped = "broadcast " + AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED + " {\""
                + AudioManager.EXTRA_SCO_AUDIO_STATE + "\":" + AudioManager.SCO_AUDIO_STATE_DISCONNECTED + "}";
        // SCO is switched off by hand to play the link dropping before the disconnected-state
        // broadcast arrives.
        audio.setBluetoothScoOn(false);
        run(dropped);
        assertTrue(audio.isBluetoothScoOn());
        // With the car removed, the same broadcast leaves SCO off.
        shadowOf(audio).removeOutputDevice(car, false);
        run(dropped);
        assertFalse(audio.isBluetoothScoOn());

        // Stopping returns to normal mode, ends SCO and turns CallHardwareVolume off.
        run("call wfcc_native_video/methods callAudioStop");
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
        assertFalse(audio.isBluetoothScoOn());
        assertFalse(CallHardwareVolume.INSTANCE.getActive());
    }

    @Test
    public void aRouteChosenBeforeTheCallIsAppliedAtItsStartAndPutBackAtItsStop() throws Exception {
        // A route set with no call running changes nothing yet; it takes effect when
        // callAudioStart comes without a route of its own.
        run("call wfcc_native_video/methods setCallAudioRoute {\"route\":\"speaker\"}");
        assertFalse(audio.isSpeakerphoneOn());
        run("call wfcc_native_video/methods callAudioStart");
        assertTrue(audio.isSpeakerphoneOn());
        // Stopping puts the speakerphone back off and the mode back to normal.
        run("call wfcc_native_video/methods callAudioStop");
        assertFalse(audio.isSpeakerphoneOn());
        assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
    }

    @Test
    public void chatVideoOpensRecordsAndCloses() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        CameraCharacteristics front = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(front).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_FRONT);
        ((ShadowCameraManager) Shadow.extract(context.getSystemService(CameraManager.class))).addCamera("1", front);

        // An empty camera id with front true picks the front-facing camera "1", which opens at
        // 640x480.
        run("call wfcc_native_video/methods chatVideoOpen {\"cameraId\":\"\",\"front\":true}");
        JSONObject opened = reply("chatVideoOpen").getJSONObject("result");
        assertEquals(640, opened.getInt("width"));
        assertEquals(480, opened.getInt("height"));
        // Recording goes to clip.mp4 in the cache dir; start answers true and stop answers the
        // path written.
        String path = new File(context.getCacheDir(), "clip.mp4").getPath();
        run("call wfcc_native_video/methods chatVideoStartRecord {\"path\":\"" + path + "\"}");
        assertEquals(true, reply("chatVideoStartRecord").get("result"));
        run("call wfcc_native_video/methods chatVideoStopRecord");
        assertEquals(path, reply("chatVideoStopRecord").get("result"));
        // Close answers while run settles, so the last printed line is its null result.
        assertEquals(JSONObject.NULL, run("call wfcc_native_video/methods chatVideoClose").get("result"));

        // A close that comes while the camera is still opening wins: the open answers as failed.
        console.command("call wfcc_native_video/methods chatVideoOpen {\"cameraId\":\"\",\"front\":true}");
        // The open is only queued, not settled, so the close reaches the plugin while the camera
        // is still opening.
        run("call wfcc_native_video/methods chatVideoClose");
        assertEquals(JSONObject.NULL, reply("chatVideoOpen").get("result"));
    }
}
