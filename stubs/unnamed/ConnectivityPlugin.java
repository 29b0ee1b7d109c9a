// Stand-in for connectivity_plus's plugin: its method channel answers "check" with the active network's transports.
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityPlugin implements FlutterPlugin {
    private MethodChannelSetup channel;

    /** The connectivity handler is FeatureHost kind 3 over TypedDispatcher type 3, which holds the manager. */
    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        ConnectivityManager manager = (ConnectivityManager) binding.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        channel = new MethodChannelSetup(binding.binaryMessenger, "dev.fluttercommunity.plus/connectivity");
        // Unlike connectivity_plus, no event channel streams connectivity changes here.
        channel.setMethodCallHandler(new FeatureHost(3, new TypedDispatcher(3, manager)));
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        channel.setMethodCallHandler(null);
    }
}
