// Stand-in for AndroidX concurrent's Completer as a CameraX future is completed: its future, the future that tells
// of cancellation, and a debug tag.
package unnamed;

public class FutureCompleter {
    public Object value;
    public boolean done;
    public CompleterFuture future;
    public CancellationFuture cancellationFuture;
    public Object tag;

    public Throwable error;

    public void complete(Object value) {
        this.value = value;
        done = true;
        if (future != null) {
            future.complete(value);
        }
    }

    public void fail(Throwable error) {
        done = true;
        if (future != null) {
            future.fail(error);
        }
    }

    /**
     * Leaves the future pending, unlike the library's setException.
     */
    public void fail(Exception error) {
        this.error = error;
        done = true;
    }
}
