// Stand-in for Media3's AudioBecomingNoisyManager: it registers its receiver with the context while enabled.
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioManager;

public final class ReceiverHolder {
    public final Context context;
    public final NoisyReceiver receiver;
    public boolean registered;

    public ReceiverHolder(Context context, NoisyReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    public void register() {
        context.registerReceiver(receiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY),
                Context.RECEIVER_NOT_EXPORTED);
        registered = true;
    }
}
