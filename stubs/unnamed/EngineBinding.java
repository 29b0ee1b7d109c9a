// Stand-in for the Flutter embedding's FlutterPlugin.FlutterPluginBinding: what a plugin gets from the engine.
package unnamed;

import android.content.Context;

import io.flutter.view.TextureRegistry;

public class EngineBinding {
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;
    public final TextureRegistry textureRegistry;

    public EngineBinding(FlutterEngine engine) {
        this.applicationContext = engine.context.getApplicationContext();
        this.binaryMessenger = engine.dartExecutor;
        this.textureRegistry = engine.renderer;
    }
}
