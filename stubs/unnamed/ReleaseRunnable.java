// Stand-in for Media3's Loader.ReleaseTask.
package unnamed;

public final class ReleaseRunnable implements Runnable {
    public final int kind;
    public final ReleaseCallback callback;

    public ReleaseRunnable(int kind, ReleaseCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onLoaderReleased();
    }
}
