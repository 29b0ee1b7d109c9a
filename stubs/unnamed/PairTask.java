// Stand-in for AndroidX core's posted ActivityRecreator steps, picked by kind; kind 3 unregisters its callbacks.
package unnamed;

import android.app.Application;

public final class PairTask implements Runnable {
    public final int kind;
    public final Application application;
    public final RecreationCallbacks callbacks;

    public PairTask(int kind, Application application, RecreationCallbacks callbacks) {
        this.kind = kind;
        this.application = application;
        this.callbacks = callbacks;
    }

    @Override
    public void run() {
        application.unregisterActivityLifecycleCallbacks(callbacks);
    }
}
