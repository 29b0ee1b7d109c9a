// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer.
package unnamed;

public class ResultCompleter {
    public final Completer future = new Completer();
    public Object value;
    public Throwable error;
    public boolean done;

    /** Only the first value or error completes; later ones are refused. */
    public boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        future.complete(value);
        return true;
    }

    public boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        done = true;
        future.completeExceptionally(error);
        return true;
    }
}
