// Stand-in for firebase_messaging's registered Dart background callback.
package unnamed;

public final class BackgroundCallback {
    public final long handle;

    public BackgroundCallback(long handle) {
        this.handle = handle;
    }
}
