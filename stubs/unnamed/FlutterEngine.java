// Stand-in for the Flutter engine: no Dart VM runs; its messenger connects the app's channels to the host.
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.renderer.FlutterRenderer;

public final class FlutterEngine {
    public final Context context;
    public final DartExecutor dartExecutor = new DartExecutor();
    public final BackGestureChannel backGestureChannel = new BackGestureChannel(dartExecutor);
    public final FlutterRenderer renderer = new FlutterRenderer();

    public FlutterEngine(Context context) {
        this.context = context;
    }
}
