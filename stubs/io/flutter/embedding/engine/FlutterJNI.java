// Stand-in for the Flutter engine's FlutterJNI: no native engine runs, so it only tracks its attachment.
package io.flutter.embedding.engine;

import java.util.List;

import unnamed.SemanticsAction;

public class FlutterJNI {
    private boolean attached;

    public void attachToNative() {
        attached = true;
    }

    public boolean isAttached() {
        return attached;
    }

    /**
     * A spawned engine shares this one's process and starts attached.
     */
    public FlutterJNI spawn(String entrypointFunctionName, String pathToEntrypointFunction, String initialRoute,
            List entrypointArgs, long engineId) {
        if (!attached) {
            throw new IllegalStateException("Spawn can only be called on a fully constructed FlutterEngine");
        }
        FlutterJNI spawned = new FlutterJNI();
        spawned.attached = true;
        return spawned;
    }

    // The font manager is the native engine's, which does not run here.
    public void prefetchDefaultFontManager() {
    }

    // Semantics actions go to the native engine, which does not run here.
    public void dispatchSemanticsAction(int nodeId, SemanticsAction action) {
    }

    public void dispatchSemanticsAction(int nodeId, SemanticsAction action, Object args) {
    }
}
