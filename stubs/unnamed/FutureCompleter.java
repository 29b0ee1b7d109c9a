// Stand-in for AndroidX concurrent's Completer as a CameraX future is completed.
package unnamed;

public class FutureCompleter {
    public Object value;
    public boolean done;

    public void complete(Object value) {
        this.value = value;
        done = true;
    }
}
