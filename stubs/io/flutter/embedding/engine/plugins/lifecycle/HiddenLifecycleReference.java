// Stand-in for the Flutter embedding's HiddenLifecycleReference: the activity lifecycle handed to plugins.
package io.flutter.embedding.engine.plugins.lifecycle;

import unnamed.ActivityLifecycle;

public final class HiddenLifecycleReference {
    public final ActivityLifecycle lifecycle;

    public HiddenLifecycleReference(ActivityLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public ActivityLifecycle getLifecycle() {
        return lifecycle;
    }
}
