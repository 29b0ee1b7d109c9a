// Stand-in for FlutterEngineGroup's engine lifecycle listener: a destroyed engine leaves its group.
package unnamed;

public final class EngineRemovalListener {
    public final FlutterEngineGroup group;
    public final FlutterEngine engine;

    public EngineRemovalListener(FlutterEngineGroup group, FlutterEngine engine) {
        this.group = group;
        this.engine = engine;
    }

    public void onEngineWillDestroy() {
        group.engines.remove(engine);
    }
}
