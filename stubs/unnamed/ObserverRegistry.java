// Stands in for CameraX's StateObservable: its observers, each with its executor, and the current state.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ObserverRegistry {
    public final Map observers = new HashMap();
    public ObservedState state;
}
