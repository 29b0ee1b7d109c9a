/*
 * Exercises MainActivity's platform channels end to end through the console, together with
 * Robolectric shadows of the window, audio, vibrator, clipboard, storage and speech services. Each
 * test sends text lines (call, listen, intent, key, broadcast), lets the console settle, and
 * inspects the printed JSON objects. Replies and events share one printed list, so the helpers
 * search backwards for the newest object with a reply key and read either its result or its error
 * code from it. Setup clears FileProvider's cached roots before starting the activity, so each
 * test's own folders are resolved.
 */
package com.raldaro.frontend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Vibrator;
import android.speech.SpeechRecognizer;
import android.view.WindowManager;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Console console = new Console();
    /**
     * The activity returned by console.start(); tests read its window flags, system services and
     * files and cache folders.
     */
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // FileProvider keeps the roots of the first app data folder it saw; each test has its own.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static map, so it is read with a null target once access is allowed.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Starting only after the cache is cleared makes FileProvider resolve roots against this
        // test's folders.
        activity = console.start();
    }

    /**
     * Gives the very last printed object, which can be an event rather than the reply.
     */
    private JSONObject run(String line) throws Exception {
        console.command(line);
        console.settle();
        return console.last();
    }

    /**
     * Scans from newest to oldest and returns the first object holding key, or null when none
     * does, so a reply followed by an event is still found.
     */
    private JSONObject printed(String key) {
        for (int i = console.printed.size() - 1; i >= 0; i--) {
            if (console.printed.get(i).has(key)) {
                return console.printed.get(i);
            }
        }
        return null;
    }

    /**
     * Fails with the reply's text as its message when the newest reply has no result; a null
     * result comes back as JSONObject.NULL.
     */
    private Object result(String line) throws Exception {
        run(line);
        JSONObject reply = printed("reply");
        assertTrue(reply.toString(), reply.has("result"));
        return reply.get("result");
    }

    /**
     * The first entry of the error array is the code, such as bad_args or NOT_FOUND.
     */
    private String errorCode(String line) throws Exception {
        run(line);
        return printed("reply").getJSONArray("error").getString(0);
    }

    /**
     * Current LayoutParams flags of the activity window, tested below one bit at a time with
     * masks.
     */
    private int windowFlags() {
        return activity.getWindow().getAttributes().flags;
    }

    @Test
    public void callRingingAndOverLockScreenDriveTheWindowFlags() throws Exception {
        // Ringing sets both show-when-locked and turn-screen-on.
        result("call wfcc.app setCallRinging true");
        assertTrue((windowFlags() & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertTrue((windowFlags() & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON) != 0);
        result("call wfcc.app setCallRinging false");
        // With ringing off, over-lock-screen alone sets show-when-locked but leaves turn-screen-on
        // clear.
        result("call wfcc.app setCallOverLockScreen true");
        assertTrue((windowFlags() & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0);
        assertEquals(0, windowFlags() & WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        result("call wfcc.app setCallOverLockScreen false");
        // Clearing it drops show-when-locked, so the earlier ringing call no longer holds that
        // flag either.
        assertEquals(0, windowFlags() & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        // An unknown method is answered with notImplemented, not an error.
        assertTrue(run("call wfcc.app noSuchMethod").getBoolean("notImplemented"));
    }

    @Test
    public void ringbackPlaysTheFileOnTheVoiceStreamAndVolumeKeysFollowIt() throws Exception {
        File tone = new File(activity.getCacheDir(), "ringback.ogg");
        Files.write(tone.toPath(), new byte[] {1});
        // The shadow media player can only prepare a data source that has media info; MediaInfo
        // takes a duration of 3000 ms and a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tone.getPath()), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Without a path the call is rejected with bad_args.
        assertEquals("bad_args", errorCode("call wfcc.app startRingback {}"));
        result("call wfcc.app startRingback {\"path\":\"" + tone.getPath() + "\"}");
        // A path with no registered media gives an error, and the next valid start still succeeds.
        assertTrue(run("call wfcc.app startRingback {\"path\":\"/missing.ogg\"}").has("error"));
        result("call wfcc.app startRingback {\"path\":\"" + tone.getPath() + "\"}");
        // Ringback switches the audio mode to in-communication.
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, activity.getSystemService(AudioManager.class).getMode());

        // Saved so the check after turning outgoing ringback off can compare against it.
        int stream = activity.getVolumeControlStream();
        result("call wfcc.app setOutgoingRingback true");
        assertEquals(AudioManager.STREAM_VOICE_CALL, activity.getVolumeControlStream());
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // With voice-call volume at 3, volume-down (key 25) is handled by the activity and lowers
        // it to 2.
        audio.setStreamVolume(AudioManager.STREAM_VOICE_CALL, 3, 0);
        assertTrue(run("key 25").getBoolean("handled"));
        assertEquals(2, audio.getStreamVolume(AudioManager.STREAM_VOICE_CALL));
        result("call wfcc.app setOutgoingRingback false");
        assertEquals(stream, activity.getVolumeControlStream());
        result("call wfcc.app stopRingback");
    }

    @Test
    public void ringingVolumeKeysGoToDart() throws Exception {
        // While ringing, volume-up (key 24) is handled and sent as a call_ring_volume_down event,
        // printed just before the handled object, hence size minus 2.
        result("call wfcc.app setCallRinging true");
        run("listen wfcc.call_ring_volume_down");
        assertTrue(run("key 24").getBoolean("handled"));
        JSONObject event = console.printed.get(console.printed.size() - 2);
        assertEquals("wfcc.call_ring_volume_down", event.getString("event"));
    }

    @Test
    public void callVibrationRingsAndStops() throws Exception {
        // Ring vibration starts on request and stops on stopCallRingVibrate, and the connected
        // pulse starts the vibrator again.
        result("call wfcc.app startCallRingVibrate");
        Vibrator vibrator = activity.getSystemService(Vibrator.class);
        assertTrue(shadowOf(vibrator).isVibrating());
        result("call wfcc.app stopCallRingVibrate");
        assertFalse(shadowOf(vibrator).isVibrating());
        result("call wfcc.app vibrateCallConnected");
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void readinessClipboardSettingsAndBackground() throws Exception {
        // The readiness object reports robolectric as manufacturer here; only the presence of the
        // overlay and battery keys is checked.
        JSONObject readiness = (JSONObject) result("call wfcc.app callReadiness");
        assertEquals("robolectric", readiness.getString("manufacturer"));
        assertTrue(readiness.has("overlay") && readiness.has("batteryUnrestricted"));

        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        // The clip label " Notes " comes back trimmed, in a one-element list.
        clipboard.setPrimaryClip(ClipData.newPlainText(" Notes ", "text"));
        assertEquals("[\"Notes\"]", result("call wfcc.app clipboardDisplayNames").toString());

        // The call answers true, and the started activity's text carries the full-screen-intent
        // settings action.
        assertEquals(true, result("call wfcc.app openFullScreenIntentSettings"));
        assertTrue(printed("startedActivity").getString("startedActivity")
                .contains("action=android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT"));
        result("call wfcc.app moveToBackground");
        assertTrue(shadowOf(activity).isTaskMovedToBack());
    }

    @Test
    public void filePickerWarmUpAnswersAtOnce() throws Exception {
        // warmUp answers a null result at once; any other method gets notImplemented.
        assertEquals(JSONObject.NULL, result("call wfcc/file_picker_warmup warmUp"));
        assertTrue(run("call wfcc/file_picker_warmup other").getBoolean("notImplemented"));
    }

    @Test
    public void referralLinkIsStoredAndAnnounced() throws Exception {
        run("listen wfcc.referral_available");
        // A referral link with a trailing slash is accepted, and its code is lower-cased, stored
        // and announced to the listener.
        run("intent android.intent.action.VIEW https://wfcc.pro/r/AbC12/");
        assertEquals("wfcc.referral_available", console.last().getString("event"));
        assertEquals("abc12", result("call wfcc.referral consumePendingReferralCode"));
        // Links with an extra path segment or another host are ignored, and consuming leaves the
        // code in place, so abc12 is returned again.
        run("intent android.intent.action.VIEW https://wfcc.pro/r/a/b");
        run("intent android.intent.action.VIEW https://other.pro/r/zz");
        assertEquals("abc12", result("call wfcc.referral consumePendingReferralCode"));
        // Stored under the flutter. prefix in FlutterSharedPreferences, where the
        // shared_preferences plugin reads keys.
        assertEquals("abc12", activity.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE)
                .getString("flutter.wfcc_referral_code", null));
    }

    @Test
    public void sharedFilesAreCopiedAndConsumedOnce() throws Exception {
        // The colon makes the copy's name end in _a_b.png: the colon is replaced, and since a:b
        // has no extension, .png follows the shared image/png type.
        File a = new File(activity.getFilesDir(), "a:b");
        Files.write(a.toPath(), new byte[] {1, 2, 3});
        File b = new File(activity.getFilesDir(), "b.txt");
        Files.write(b.toPath(), new byte[] {4});
        run("listen wfcc.share_intent_available");
        // SEND_MULTIPLE with space-padded text and two file URIs, given as JSON extras.
        run("intent android.intent.action.SEND_MULTIPLE {\"type\":\"image/png\",\"android.intent.extra.TEXT\":\" hi \","
                + "\"android.intent.extra.STREAM\":[\"file://" + a.getPath() + "\",\"file://" + b.getPath() + "\"]}");
        assertEquals("wfcc.share_intent_available", console.last().getString("event"));
        JSONObject share = (JSONObject) result("call wfcc.share_intent consumePendingShare");
        // The shared text is trimmed.
        assertEquals("hi", share.getString("text"));
        JSONArray items = share.getJSONArray("items");
        assertEquals(2, items.length());
        JSONObject first = items.getJSONObject(0);
        // Each item reports the copied size and a path to a real 3-byte copy.
        assertEquals(3, first.getLong("size"));
        assertTrue(first.getString("path").endsWith("_a_b.png"));
        assertEquals(3, new File(first.getString("path")).length());
        // A second consume gives null, so a share is handed out once.
        assertEquals(JSONObject.NULL, result("call wfcc.share_intent consumePendingShare"));
    }

    @Test
    public void aContentStreamSharedIsCopiedIn() throws Exception {
        File shot = new File(activity.getCacheDir(), "shot.png");
        Files.write(shot.toPath(), new byte[] {5, 6});
        run("listen wfcc.share_intent_available");
        // The content URI points into the app's own FileProvider cache root, so the copy reads
        // shot.png back through the resolver.
        run("intent android.intent.action.SEND {\"type\":\"image/png\","
                + "\"android.intent.extra.STREAM\":\"content://com.asi.wfcc.fileprovider/cache/shot.png\"}");
        assertEquals("wfcc.share_intent_available", console.last().getString("event"));
        JSONObject item = ((JSONObject) result("call wfcc.share_intent consumePendingShare")).getJSONArray("items")
                .getJSONObject(0);
        // A 2-byte file shows that the content was copied, not just the URI kept.
        assertEquals(2, new File(item.getString("path")).length());
    }

    @Test
    public void aFileSavedToDownloadsIsFoundThere() throws Exception {
        File report = new File(activity.getCacheDir(), "a.pdf");
        Files.write(report.toPath(), new byte[] {1, 2});
        // Saving answers with a MediaStore downloads URI, and looking up the same name gives back
        // that URI.
        String saved = (String) result("call wfcc.open_file saveToDownloads {\"fileName\":\"a.pdf\",\"sourcePath\":\""
                + report.getPath() + "\"}");
        assertTrue(saved, saved.startsWith("content://media/external_primary/downloads/"));
        assertEquals(saved, result("call wfcc.open_file findInDownloads {\"names\":[\"a.pdf\"]}"));
    }

    @Test
    public void apkInstallAndFileHelpersAnswerWithTheirErrorCodes() throws Exception {
        // A missing path gives INVALID_ARGUMENT; a path to no file gives NOT_FOUND.
        assertEquals("INVALID_ARGUMENT", errorCode("call wfcc.apk_install installApk {}"));
        assertEquals("NOT_FOUND", errorCode("call wfcc.apk_install installApk {\"path\":\"/none.apk\"}"));
        File apk = new File(activity.getCacheDir(), "update.apk");
        Files.write(apk.toPath(), new byte[] {1});
        result("call wfcc.apk_install installApk {\"path\":\"" + apk.getPath() + "\"}");
        // The install intent carries a FileProvider URI for the APK with the package-archive type.
        assertTrue(printed("startedActivity").getString("startedActivity").startsWith(
                "content://com.asi.wfcc.fileprovider/cache/update.apk#Intent;type=application/vnd.android.package-archive;"));

        assertEquals("INVALID_ARGUMENT", errorCode("call wfcc.open_file saveToDownloads {\"fileName\":\"x\"}"));
        // A source path that does not exist gives SAVE_FAILED.
        assertEquals("SAVE_FAILED", errorCode("call wfcc.open_file saveToDownloads {\"fileName\":\"x\",\"sourcePath\":\"/none\"}"));
        // Points the public directories at the shadow external storage, so a Downloads folder can
        // be made and written into.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        Files.write(new File(downloads, "report.pdf").toPath(), new byte[] {1});
        // Names are trimmed, and the file found on disk is answered by its absolute path.
        assertEquals(new File(downloads, "report.pdf").getAbsolutePath(),
                result("call wfcc.open_file findInDownloads {\"names\":[\" report.pdf \",\"none.pdf\"]}"));
        // A blank name matches nothing and gives null.
        assertEquals(JSONObject.NULL, result("call wfcc.open_file findInDownloads {\"names\":[\" \"]}"));
        // A file in Downloads is shown to the viewer app through the FileProvider, never as a file URI.
        console.command("call wfcc.open_file openFile {\"path\":\"" + new File(downloads, "report.pdf") + "\"}");
        // The main looper is idled by hand, since the chooser is read from the started activities
        // rather than from printed output.
        shadowOf(Looper.getMainLooper()).idle();
        // The chooser wraps the view intent in EXTRA_INTENT.
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("content://com.asi.wfcc.fileprovider/downloads/report.pdf",
                chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class).getData().toString());
        assertEquals("NOT_FOUND", errorCode("call wfcc.open_file openFile {\"path\":\"/none\"}"));
        // A content URI is opened directly through a chooser.
        result("call wfcc.open_file openFile {\"uri\":\"content://com.asi.wfcc.fileprovider/cache/update.apk\"}");
        assertTrue(printed("startedActivity").getString("startedActivity").contains("action=android.intent.action.CHOOSER"));
    }

    @Test
    public void voiceTranscriptionAnswersOnceWithTheTranscript() throws Exception {
        // Registers a recognition service with the package manager, so a speech recognizer is
        // found for the transcription.
        ResolveInfo service = new ResolveInfo();
        service.serviceInfo = new ServiceInfo();
        service.serviceInfo.packageName = "com.example.speech";
        service.serviceInfo.name = "Recognizer";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent("android.speech.RecognitionService"), service);
        // A recording that does not exist gives NOT_FOUND before any recognizer is used.
        assertEquals("NOT_FOUND", errorCode("call wfcc.voice_transcription transcribe {\"path\":\"/none.m4a\"}"));
        File voice = new File(activity.getCacheDir(), "voice.m4a");
        Files.write(voice.toPath(), new byte[] {1});
        int before = console.printed.size();
        console.command("call wfcc.voice_transcription transcribe {\"path\":\"" + voice.getPath() + "\",\"locale\":\"en_US\"}");
        // Nothing is printed yet: the reply waits for the recognizer.
        assertEquals(before, console.printed.size());
        SpeechRecognizer recognizer = activity.voiceSpeechRecognizer;
        assertNotNull(recognizer);
        ShadowSpeechRecognizer shadow = shadowOf(recognizer);
        // The en_US locale reaches the recognizer as the tag en-US.
        assertEquals("en-US", shadow.getLastRecognizerIntent().getStringExtra("android.speech.extra.LANGUAGE"));
        // The recognizer reads the recording through the open descriptor it is handed.
        ParcelFileDescriptor audio = shadow.getLastRecognizerIntent().getParcelableExtra(
                "android.speech.extra.AUDIO_SOURCE", ParcelFileDescriptor.class);
        // The first byte read back is 1, the byte written to the recording.
        assertEquals(1, new FileInputStream(audio.getFileDescriptor()).read());
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList("hello there", "hello")));
        // Results and then an error give only one printed reply, carrying the first transcript;
        // the later error adds nothing.
        shadow.triggerOnResults(results);
        shadow.triggerOnError(SpeechRecognizer.ERROR_CLIENT);
        assertEquals(before + 1, console.printed.size());
        assertEquals("hello there", printed("reply").getString("result"));
    }

    @Test
    public void screenOffIsReportedAndScreenCaptureCallsAnswer() throws Exception {
        run("listen wfcc.screen_off");
        // The screen-off broadcast reaches the listening stream as an event.
        run("broadcast android.intent.action.SCREEN_OFF");
        assertEquals("wfcc.screen_off", console.last().getString("event"));
        // Start and stop answer a null result; any other method, such as pause, gets
        // notImplemented.
        assertEquals(JSONObject.NULL, result("call wfcc.screen_capture start"));
        assertEquals(JSONObject.NULL, result("call wfcc.screen_capture stop"));
        assertTrue(run("call wfcc.screen_capture pause").getBoolean("notImplemented"));
    }
}
