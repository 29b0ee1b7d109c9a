package io.flutter.plugins;

import android.util.Log;

import org.raldaro.wfcc_native_video.WfccNativeVideoPlugin;

import unnamed.ActivityAware;
import unnamed.EngineBinding;
import unnamed.FlutterEngine;

/**
 * Attaches the plugins the app bundles to the engine, one line a plugin; a plugin that fails to attach is logged
 * and the others still attach.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
        add(flutterEngine, new WfccNativeVideoPlugin());
    }

    private static void add(FlutterEngine flutterEngine, ActivityAware plugin) {
        try {
            plugin.onAttachedToEngine(new EngineBinding(flutterEngine));
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin " + plugin.getClass().getName(), e);
        }
    }
}
