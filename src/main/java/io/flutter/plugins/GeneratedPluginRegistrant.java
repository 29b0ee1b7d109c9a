package io.flutter.plugins;

import android.util.Log;

import unnamed.BiometricAuthPlugin;
import unnamed.FlutterEngine;

/**
 * Registers the plugins the app bundles on an engine. A plugin that fails to register is logged
 * and the others are still registered.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.addPlugin(new BiometricAuthPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin local_auth_android", e);
        }
    }
}
