// Stand-in for the Flutter embedding's FlutterPlugin.FlutterPluginBinding.
package unnamed;

public class EngineBinding {
}
