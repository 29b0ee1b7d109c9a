// Stand-in for AndroidX concurrent's Completer as a CameraX future is completed.
package unnamed;

public class FutureCompleter {
    public Object value;
    public boolean done;

    public Throwable error;

    public void complete(Object value) {
        this.value = value;
        done = true;
    }

    public void fail(Exception error) {
        this.error = error;
        done = true;
    }
}
