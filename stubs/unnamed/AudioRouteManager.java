// Stand-in for the audio-route manager: the audio mode and speakerphone it saved before managing them.
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;

public final class AudioRouteManager {
    public final Context context;
    public final Handler handler;
    public final RouteListener onChange;
    public final RouteListener onInterrupt;
    public final AudioManager audioManager;
    public int savedMode;
    public boolean savedSpeakerphone;
    public boolean managing;
    public boolean interrupted;

    public AudioRouteManager(Context context, Handler handler, RouteListener onChange, RouteListener onInterrupt) {
        this.context = context;
        this.handler = handler;
        this.onChange = onChange;
        this.onInterrupt = onInterrupt;
        this.audioManager = context.getSystemService(AudioManager.class);
    }

    public void stopManaging() {
        managing = false;
    }

    public void setInterrupted(boolean interrupted) {
        this.interrupted = interrupted;
    }
}
