// Stand-in for AndroidX core's posted ActivityRecreator steps, picked by kind; kind 2 notes the token being recreated.
package unnamed;

public final class KeyedPairTask implements Runnable {
    public final int kind;
    public final RecreationCallbacks callbacks;
    public final Object token;

    public KeyedPairTask(int kind, RecreationCallbacks callbacks, Object token) {
        this.kind = kind;
        this.callbacks = callbacks;
        this.token = token;
    }

    @Override
    public void run() {
        // Every kind notes the token here.
        callbacks.currentlyRecreatingToken = token;
    }
}
