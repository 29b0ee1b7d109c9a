package io.flutter.plugins;

import unnamed.CameraXPlugin;
import unnamed.EngineBinding;
import unnamed.FlutterEngine;
import unnamed.GeolocatorPlugin;
import unnamed.WakelockPlusPlugin;

/**
 * Registers the plugins the app bundles with the engine, one line each.
 */
public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine flutterEngine) {
        new CameraXPlugin().onAttachedToEngine(new EngineBinding(flutterEngine));
        new GeolocatorPlugin().onAttachedToEngine(new EngineBinding(flutterEngine));
        new WakelockPlusPlugin().onAttachedToEngine(new EngineBinding(flutterEngine));
    }
}
