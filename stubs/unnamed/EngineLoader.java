// Stand-in for the Flutter embedding's FlutterLoader: no native library or app bundle is loaded here.
package unnamed;

import android.content.Context;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

public final class EngineLoader {
    public boolean initialized;
    public boolean initStarted;
    public FlutterJNI jni;
    public ExecutorService executor;

    public void startInitialization(Context applicationContext) {
        // Only sets a flag, unlike FlutterLoader, which also loads the native engine library.
        initStarted = true;
    }

    public void ensureInitialized(Context applicationContext, String[] args) {
        if (!initStarted) {
            throw new IllegalStateException("ensureInitialized must be called after startInitialization");
        }
        initialized = true;
    }
}
