// Stand-in for the Flutter embedding's FlutterPlugin.FlutterPluginBinding: what a plugin gets from the engine.
package unnamed;

import android.content.Context;

import io.flutter.view.TextureRegistry;

public class EngineBinding {
    public final FlutterEngine flutterEngine;
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;
    public final TextureRegistry textureRegistry;

    public EngineBinding(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
        this.applicationContext = flutterEngine.context.getApplicationContext();
        this.binaryMessenger = flutterEngine.dartExecutor;
        this.textureRegistry = flutterEngine.renderer;
    }
}
