/*
 * Forwards audio focus changes to a delegate listener through a new handler built on the looper of
 * the given handler.
 */
package unnamed;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

public final class HandlerAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final AudioManager.OnAudioFocusChangeListener delegate;
    public final Handler handler;

    public HandlerAudioFocusListener(AudioManager.OnAudioFocusChangeListener delegate, Handler handler) {
        this.delegate = delegate;
        Looper looper = handler.getLooper();
        String deviceInfo = MediaUtil.DEVICE_INFO;
        // A fresh handler with the same looper and no callback is created, instead of reusing the
        // caller's handler.
        this.handler = new Handler(looper, null);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        MultiTaskRunnable runnable = new MultiTaskRunnable(this, focusChange, 2);
        // The focus change is wrapped in a runnable and handed to postOrRun with this handler.
        MediaUtil.postOrRun(this.handler, runnable);
    }
}
