// Stand-in for wakelock_plus's plugin: its Pigeon API keeps the screen on through the host activity's window.
package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

public final class WakelockPlusPlugin implements FlutterPlugin, WakelockCallback {
    private Activity activity;

    /**
     * The engine's host activity is the one whose window is kept on.
     */
    @Override
    public void onAttachedToEngine(EngineBinding binding) {
        // wakelock_plus takes its activity through ActivityAware; this stub reads the engine
        // context.
        Object host = binding.flutterEngine.context;
        activity = host instanceof Activity ? (Activity) host : null;
        WakelockPlusApiSetup.setUp(WakelockPlusApiSetup.INSTANCE, binding.binaryMessenger, this);
    }

    @Override
    public void onDetachedFromEngine(EngineBinding binding) {
        WakelockPlusApiSetup.setUp(WakelockPlusApiSetup.INSTANCE, binding.binaryMessenger, null);
        activity = null;
    }

    @Override
    public void toggle(boolean enable) {
        if (enable) {
            window().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            window().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public boolean isEnabled() {
        return (window().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    // Without an activity there is no window to keep on.
    private Window window() {
        if (activity == null) {
            throw new IllegalStateException("wakelock_plus needs a foreground activity");
        }
        return activity.getWindow();
    }
}
