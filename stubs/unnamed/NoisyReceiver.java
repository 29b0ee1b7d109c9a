// Stand-in for Media3's AudioBecomingNoisyReceiver: it pauses the player while its manager is registered.
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class NoisyReceiver extends BroadcastReceiver {
    public ReceiverHolder manager;
    public PlayerWrapper listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike Media3's receiver, this reacts to any intent without checking its action.
        new Handler(Looper.getMainLooper()).post(new SwitchRunnable(5, this));
    }
}
