// Stand-in for the Flutter embedding's FlutterPlugin.FlutterPluginBinding.
package unnamed;

import android.content.Context;

public class EngineBinding {
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;

    public EngineBinding(Context applicationContext, BinaryMessenger binaryMessenger) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
    }
}
