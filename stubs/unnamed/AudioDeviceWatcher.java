// Stand-in for Media3's AudioCapabilitiesReceiver: the receiver and device callback it registered.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class AudioDeviceWatcher extends BroadcastReceiver {
    public final Context context;
    public final AudioManager audioManager;
    public DeviceCallback deviceCallback;
    public Object listener;
    public boolean running;
    public boolean receiverRegistered;

    public AudioDeviceWatcher(Context context) {
        this.context = context;
        this.audioManager = context.getSystemService(AudioManager.class);
    }

    public void stopListening() {
        running = false;
    }

    /**
     * Empty; Media3 rereads capabilities from any broadcast but the initial sticky one.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
