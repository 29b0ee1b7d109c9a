package org.raldaro.wfcc_native_video;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.KeyEvent;

/**
 * Physical volume keys during a call adjust STREAM_VOICE_CALL.
 */
public final class CallHardwareVolume {
    public static final CallHardwareVolume INSTANCE = new CallHardwareVolume();

    private CallHardwareVolume() {}

    /**
     * Volatile so a value set on one thread is seen by key handling on another.
     */
    private static volatile boolean active = false;

    public final void setActive(boolean value) {
        active = value;
    }

    public final boolean getActive() {
        return active;
    }

    /** @return true when the key press was consumed for voice-call volume. */
    public final boolean handleVolumeKey(Activity activity, int keyCode) {
        // Returning false leaves the key press to the caller's normal handling.
        if (!active) return false;
        Object service = activity.getSystemService(Context.AUDIO_SERVICE);
        AudioManager am = service instanceof AudioManager ? (AudioManager) service : null;
        if (am == null) return false;
        int direction;
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
            direction = AudioManager.ADJUST_RAISE;
        } else if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            direction = AudioManager.ADJUST_LOWER;
        } else {
            // Keys other than volume up or down are never consumed.
            return false;
        }
        // FLAG_SHOW_UI shows the system volume panel so the user sees the change.
        am.adjustStreamVolume(AudioManager.STREAM_VOICE_CALL, direction, AudioManager.FLAG_SHOW_UI);
        // Read back only for the log line; the values are not returned.
        int cur = am.getStreamVolume(AudioManager.STREAM_VOICE_CALL);
        int max = am.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
        WfccDiag.INSTANCE.i("wfcc.audio", "hardware volume key -> STREAM_VOICE_CALL " + cur + "/" + max);
        return true;
    }
}
