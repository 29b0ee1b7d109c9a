/*
 * Every audio focus change goes to MainActivity's ringback focus handler; the kind field is stored
 * but never read, so each instance forwards the same way.
 */
package unnamed;

import android.media.AudioManager;

import com.raldaro.frontend.MainActivity;

/**
 * Kind 1 passes ringback focus changes to the activity.
 */
public final class AudioFocusAdapter implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;
    public final MainActivity activity;

    public AudioFocusAdapter(int kind, MainActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // The focus change code from AudioManager is passed on unchanged.
        MainActivity.dispatchRingbackFocusChange(activity, focusChange);
    }
}
