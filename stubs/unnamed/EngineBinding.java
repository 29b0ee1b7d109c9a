// Stand-in for the Flutter embedding's FlutterPlugin.FlutterPluginBinding, built from the engine.
package unnamed;

import android.content.Context;

public class EngineBinding {
    public final FlutterEngine flutterEngine;
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;

    public EngineBinding(FlutterEngine flutterEngine) {
        this.flutterEngine = flutterEngine;
        this.applicationContext = flutterEngine.context.getApplicationContext();
        this.binaryMessenger = flutterEngine.dartExecutor;
    }
}
