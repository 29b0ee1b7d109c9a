package io.flutter.plugins;

import android.util.Log;

import unnamed.BiometricAuthPlugin;
import unnamed.ChannelTarget;
import unnamed.ConnectivityPlugin;
import unnamed.FlutterEngine;
import unnamed.GeolocatorPlugin;
import unnamed.LocalNotificationsPlugin;
import unnamed.MessagingPlugin;
import unnamed.WakelockPlusPlugin;

/**
 * Registers the plugins the app bundles on an engine, one line each. A plugin that fails to
 * register is logged and the others are still registered.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        try {
            flutterEngine.addPlugin(new ConnectivityPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin connectivity_plus", e);
        }
        try {
            flutterEngine.addPlugin(new ChannelTarget());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin firebase_crashlytics", e);
        }
        try {
            flutterEngine.addPlugin(new MessagingPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin firebase_messaging", e);
        }
        try {
            flutterEngine.addPlugin(new LocalNotificationsPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_local_notifications", e);
        }
        try {
            flutterEngine.addPlugin(new GeolocatorPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin geolocator_android", e);
        }
        try {
            flutterEngine.addPlugin(new BiometricAuthPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin local_auth_android", e);
        }
        try {
            flutterEngine.addPlugin(new WakelockPlusPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin wakelock_plus", e);
        }
    }
}
