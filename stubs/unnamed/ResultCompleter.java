// Stand-in for AndroidX concurrent's CallbackToFutureAdapter.Completer.
package unnamed;

public class ResultCompleter {
    public Object value;
    public boolean done;
    public Throwable error;

    /** Only the first value completes; later ones are refused. */
    public boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public boolean setException(Throwable error) {
        if (done) {
            return false;
        }
        this.error = error;
        done = true;
        return true;
    }
}
