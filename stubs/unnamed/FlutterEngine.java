// Stand-in for the Flutter engine: no Dart VM runs; its messenger connects the app's channels to the host.
package unnamed;

import android.app.Activity;
import android.content.Context;

import io.flutter.embedding.engine.FlutterJNI;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class FlutterEngine {
    public static long engineId;

    public final Context context;
    public final FlutterJNI flutterJNI;
    public final DartExecutor dartExecutor = new DartExecutor();
    public final BackGestureChannel backGestureChannel = new BackGestureChannel(dartExecutor);
    public final KeyEventChannel keyEventChannel = new KeyEventChannel(dartExecutor);
    public final FlutterRenderer renderer = new FlutterRenderer();
    public final NavigationChannel navigationChannel = new NavigationChannel(dartExecutor);
    public final AuthHelper accessibilityChannel;
    public final Set<EngineRemovalListener> engineListeners = new HashSet<>();
    public final List<FlutterPlugin> plugins = new ArrayList<>();
    public ActivityBinding activityBinding;

    public FlutterEngine(Context context) {
        this(context, null, new io.flutter.plugin.platform.c(), false, true);
    }

    /**
     * Without a FlutterJNI one comes from the injector's factory; it is attached before the
     * engine's channels open.
     */
    public FlutterEngine(Context context, FlutterJNI flutterJNI, io.flutter.plugin.platform.c platformViewsController,
            boolean enableSoftwareRendering, boolean automaticallyRegisterPlugins) {
        // The controller and both flags are ignored, while Flutter's engine registers the
        // generated plugins when the last flag is true.
        this.context = context;
        this.flutterJNI = flutterJNI != null ? flutterJNI
                : ((JniFactory) AuthHelper.getSharedInstance().secondary).provideFlutterJNI();
        if (!this.flutterJNI.isAttached()) {
            this.flutterJNI.attachToNative();
        }
        this.accessibilityChannel = new AuthHelper(dartExecutor, this.flutterJNI);
    }

    /**
     * The plugin is attached to this engine, and to the activity if one is attached.
     */
    public void addPlugin(FlutterPlugin plugin) {
        // Unlike Flutter's engine, this adds and attaches a plugin again even when its class is
        // already registered.
        plugins.add(plugin);
        plugin.onAttachedToEngine(new EngineBinding(this));
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    }

    public void attachToActivity(Activity activity, ActivityLifecycle lifecycle) {
        // Unlike Flutter's engine, plugins are not detached from an earlier activity first.
        activityBinding = new ActivityBinding(activity, lifecycle);
        for (FlutterPlugin plugin : plugins) {
            if (plugin instanceof ActivityAware) {
                ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
            }
        }
    }
}
