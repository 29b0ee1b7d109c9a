// Stands in for the Flutter embedding's FlutterLoader init task: the loader it initialises.
package unnamed;

public class EngineInitTask {
    public EngineLoader loader;
}
