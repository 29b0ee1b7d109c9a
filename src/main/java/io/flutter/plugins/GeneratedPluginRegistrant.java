/*
 * Registers each bundled plugin on the given Flutter engine through add. It catches and logs any
 * exception from the engine, so a failing plugin leaves both the earlier and the later ones
 * registered.
 */
package io.flutter.plugins;

import android.util.Log;

import org.raldaro.wfcc_native_video.WfccNativeVideoPlugin;

import unnamed.FlutterPlugin;
import unnamed.BiometricAuthPlugin;
import unnamed.CameraXPlugin;
import unnamed.ChannelTarget;
import unnamed.ConnectivityPlugin;
import unnamed.FlutterEngine;
import unnamed.GeolocatorPlugin;
import unnamed.ImagePickerPlugin;
import unnamed.LocalNotificationsPlugin;
import unnamed.MessagingPlugin;
import unnamed.WakelockPlusPlugin;

/**
 * Registers the plugins the app bundles on an engine, one line a plugin; a plugin that fails to
 * register is logged and the others are still registered.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    /**
     * Only static methods, so no instance is ever made.
     */
    private GeneratedPluginRegistrant() {
    }

    /**
     * Plugins are added in the order listed here, one add call each.
     */
    public static void registerWith(FlutterEngine flutterEngine) {
        add(flutterEngine, new CameraXPlugin());
        add(flutterEngine, new ConnectivityPlugin());
        add(flutterEngine, new ChannelTarget());
        add(flutterEngine, new MessagingPlugin());
        add(flutterEngine, new LocalNotificationsPlugin());
        add(flutterEngine, new GeolocatorPlugin());
        add(flutterEngine, new ImagePickerPlugin());
        add(flutterEngine, new BiometricAuthPlugin());
        add(flutterEngine, new WakelockPlusPlugin());
        add(flutterEngine, new WfccNativeVideoPlugin());
    }

    private static void add(FlutterEngine flutterEngine, FlutterPlugin plugin) {
        // Only Exception is caught, so an Error still propagates and skips the plugins after this
        // one.
        try {
            flutterEngine.addPlugin(plugin);
        } catch (Exception e) {
            // Logs the plugin's fully qualified class name so the failing plugin can be
            // identified.
            Log.e(TAG, "Error registering plugin " + plugin.getClass().getName(), e);
        }
    }
}
