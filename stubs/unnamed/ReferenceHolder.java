// Stands in for CameraX's ListFuture: the inputs and the results collected from them, both cleared once it is done.
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public class ReferenceHolder extends Completer {
    public Object first;
    public ArrayList results;
    public boolean cancelOnFailure;
    public AtomicInteger remaining;
    public Emitter callback;
}
